/*
 * Shows the left-hand page of a product detail screen: a banner of one optional video and the
 * product images, price and points, an HTML description, the first few reviews and a cart badge.
 * Three HTTP requests (product detail, review list, cart list) run on view creation and again on
 * each pull-to-refresh, and each callback ends the refresh spinner on its own. The detail response
 * fills the shared fields data, bannerData and isCollect, which the buy, cart and favourite
 * buttons and the banner callbacks then read. Every network callback that touches views first
 * checks isAdded, so a late reply after the fragment leaves its activity is dropped. An EventBus
 * subscription, added in onViewCreated and removed in onDestroyView, refreshes the cart badge when
 * another screen reports a change.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentProductLeftBinding
import com.galletia.ldrefuel.home.model.bean.ProductCommentListBean
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.ShopCartListBean
import com.galletia.ldrefuel.shopping.adapters.AuctionItemBannerAdapter
import com.galletia.ldrefuel.shopping.adapters.ProductDetailsAdapter
import com.galletia.ldrefuel.shopping.bean.AuctionBannerDataBean
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import com.galletia.ldrefuel.widget.ScaleVideoView
import com.zzhoujay.richtext.RichText

import java.io.File
import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商品详情左边页面
 */
class ProductLeftFragment : BaseFragment<FragmentProductLeftBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    //是否收藏
    var isCollect = false
    /**
     * Starts from the "isLBZQ" argument, but each detail response overwrites it from data.type,
     * true only when the type is 1.
     */
    var isLBZQ = false

    /**
     * 列表适配器
     */
    lateinit var listAdapter: ProductDetailsAdapter
    /**
     * Player and holder of the last tapped banner video, kept so the page-change callback can
     * pause that player when the user swipes to an image.
     */
    var videoView: ScaleVideoView? = null
    var videoViewHolder: AuctionItemBannerAdapter.VideoHolder? = null

    /**
     * Set only by a detail response, so any reader must check isInitialized first, as the buy
     * button does; before the first reply a buy tap does nothing.
     */
    lateinit var data: ProductDetailsBean.Data
    /**
     * Repeats the three loads that the swipe listener in onViewCreated also starts.
     */
    override fun onRefresh() {
        //刷新数据
        getInfoData(id)
        getProductCommentList(id)
        getCartProductCount()
    }

    /**
     * Raw HTML description from the last detail response, wrapped by getHtmlData before it is
     * loaded into the web view.
     */
    var content = ""

    /**
     * 列表数据源
     */
    var mData = arrayListOf<ProductCommentListBean.Data.DataX>()

    var arrayUrl = arrayListOf<String>()
    var arrayTitle = arrayListOf<String>()

    /**
     * Product id from the fragment arguments, sent with the detail and review requests and on
     * every refresh.
     */
    var id = ""

    // Banner只在第一次获取到数据时初始化
    var isRetrun = true

    /**
     * Binds the views, reads the arguments, starts the first loads and wires the buttons; the
     * adapter is built here over mData, so later review replies only refill that same list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.imgBack.setOnClickListener(SingleClickListener(binding.imgBack) {
            getBaseActivity<ProductDetailsActivity>().finish()
        })
        // arguments!! throws when the fragment has no bundle, and the string template turns a
        // missing "id" entry into the text "null".
        id = "${arguments!!.getString("id")}"
        isLBZQ = arguments!!.getBoolean("isLBZQ", false)
        if (isLBZQ) {
            binding.tvGoCar.visibility = View.INVISIBLE
        } else {
            binding.tvGoCar.visibility = View.VISIBLE
        }

        // The three requests run in parallel with no set order of replies; each one clears the
        // spinner and fills only its own views.
        getInfoData(id)
        getCartProductCount()
        getProductCommentList(id)
        binding.swipeRefreshLayout.setOnRefreshListener {
            getInfoData(id)
            getCartProductCount()
            getProductCommentList(id)
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listAdapter = ProductDetailsAdapter(requireContext(), mData)
        binding.recyclerView.adapter = listAdapter


        binding.rlShoppingCar.setOnClickListener(SingleClickListener(binding.rlShoppingCar) {
            //            跳转到购物车界面
            (requireActivity() as ProductDetailsActivity).jumpShopcar()
        })

        // 已收藏===》取消收藏，未收藏===》进行收藏; the icon and label switch with the tap.
        binding.imgCollect.setOnClickListener(CollectClickListener(binding.imgCollect, 500, this))

        // Passes "1" to tvJiesuan, where the cart button passes "0" for products whose type is not
        // 1.
        binding.tvGoPay.setOnClickListener(SingleClickListener(binding.tvGoPay) {
            //立即购买
            if (::data.isInitialized) {
                (requireActivity() as ProductDetailsActivity).tvJiesuan(data, "1")
            }
        })

        /**
         * 查看所有评价
         */
        binding.rlComment.setOnClickListener(SingleClickListener(binding.rlComment) {
            (requireActivity() as ProductDetailsActivity).goAllComment()
        })
    }

    /**
     * Banner items rebuilt by each detail response: at most one video item (view type 2) first,
     * then one image item (view type 1) per image URL.
     */
    var bannerData = arrayListOf<AuctionBannerDataBean>()
    /**
     * Runs only on the first detail reply, guarded by isRetrun; an empty bannerData hides the
     * banner and skips all wiring.
     */
    private fun initBanner() {

        if (bannerData.size == 0) {
            binding.banner.visibility = View.GONE
            return
        }
        // Copies each item's imageUrl in banner order, so a tapped banner position indexes the
        // same entry in the viewer list.
        bannerData.forEach {
            objImages.add(it.imageUrl)
        }
        val adapter = AuctionItemBannerAdapter(requireContext(), bannerData)
        binding.banner.run {
            setIndicatorHeight(DisplayUtils.getScreenWidthPixels(requireContext()))
            setAdapter(adapter as BannerAdapter<Any, *>)
            setIndicator(CircleIndicator(requireContext()))
            setIndicatorSpace(BannerUtils.dp2px(2f).toInt())

        }
        binding.banner.isAutoLoop(false)
        // A tap toggles the tapped video: a playing video pauses and shows its play icon; a paused
        // one starts only if the holder reports it is prepared, and otherwise a toast asks the
        // user to wait.
        adapter.onVideoItemClickListener = AuctionItemBannerAdapter.OnVideoItemClickListener {
            videoViewHolder = it
            val player = it.player
            videoView = it.player
            if (player.isPlaying) {
                player.pause()
                it.ivPlayIcon.visibility = View.VISIBLE
            } else {
                if (it.isVideoPrepared) {
                    player.start()
                    it.cover.visibility = View.GONE
                    it.ivPlayIcon.visibility = View.GONE
                } else {
                    showToastShort("视频还没准备好，请稍后再试")
                }
            }
        }
        adapter.onImageItemClickListener = AuctionItemBannerAdapter.OnImageItemClickListener { holder, position ->
            val imgView = holder.imageView
            XPopup.Builder(requireContext())
                .asImageViewer(
                    imgView,
                    position,
                    objImages,
                    { popupView, pos -> popupView.updateSrcView(imgView) },
                    ImageLoader()
                ).isShowSaveButton(true)
                .show()
        }
        // Registered once together with the banner, so later refreshes do not add a second
        // callback.
        binding.banner.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Image sources handed to the full-screen viewer; filled only inside initBanner.
     */
    private val objImages = arrayListOf<Any>()

    /**
     * 滑到非视频Item时，暂停正在播放的视频
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Maps the pager position to an index into bannerData, taking into account whether the
            // banner loops; the size check guards against a list that a refresh has just changed.
            val realPosition = BannerUtils.getRealPosition(binding.banner.isInfiniteLoop, position, bannerData.size)
            if (bannerData.size > realPosition) {
                // Pauses only when the selected item is not a video (view type 2) and the
                // remembered player is playing; its cover and play icon come back so it can be
                // started again.
                if (bannerData[realPosition].viewType != 2 && videoView != null) {
                    if (videoView!!.isPlaying) {
                        videoView?.pause()
                        videoViewHolder?.cover?.visibility = View.VISIBLE
                        videoViewHolder?.ivPlayIcon?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Loads the product, fills the price, title, points and description views, sets the cart
     * button style and handler by type, rebuilds bannerData and sets the favourite state.
     */
    private fun getInfoData(id: String) {
        OkHttpUtils.get(URLConstants.getProductDetail)
            .withTag(this)
            .addBody("id", id)
            .execute(object : OkHttpCallback<ProductDetailsBean> {
                override fun onSuccess(bean: ProductDetailsBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    // bean.data is taken without a check; the null test below only guards the view
                    // updates.
                    data = bean.data
                    if (data != null) {
                        // For type 1, tvGoCar gets the dark style and a click handler that only
                        // says it can't go in the cart. Otherwise it calls tvJiesuan with "0", while the buy button
                        // always passes "1".
                        if (data.type == 1) {
                            isLBZQ = true
                            binding.tvGoCar.setBackgroundResource(R.drawable.bg_add_shopping_car)
                            binding.tvGoCar.setTextColor(resources.getColor(R.color.black))
                            binding.tvGoCar.setOnClickListener(
                                InfoDataToastClickListener(binding.tvGoCar, 500)
                            )
                        } else {
                            isLBZQ = false
                            binding.tvGoCar.setBackgroundResource(R.drawable.bg_product_left_add_car)
                            binding.tvGoCar.setTextColor(resources.getColor(R.color.white))
                            binding.tvGoCar.setOnClickListener(
                                SingleClickListener(binding.tvGoCar) {
                                    (requireActivity() as ProductDetailsActivity).tvJiesuan(
                                        data,
                                        "0"
                                    )
                                }
                            )
                        }
                        binding.tvPrice.text = "￥" + data.price
                        binding.tvPriceYJ.text = "普通用户￥" + data.market_price
                        binding.tvXSL.text = "已售" + data.sales + "件"
                        binding.tvTitle.text = data.title
                        binding.tvTag.text = data.describe

                        binding.tvJF.text = data.integral.toString()
                        // The points value goes through BigDecimal and is cut, not rounded, to two
                        // decimals, so an integral of 123 shows as 123.00.
                        binding.tvJFHS.text = "" + data.integral.toDouble().toBigDecimal().divide(BigDecimal.valueOf(1.0)).setScale(2, BigDecimal.ROUND_DOWN)


                        bannerData.clear()
                        // The video URL is appended to BASE_IMG_URL, and it becomes the first
                        // banner item so that it sits at position 0.
                        if (data.video_url != null && data.video_url != "" && data.video_url.isNotEmpty()) {
                            bannerData.add(
                                AuctionBannerDataBean(
                                    "",
                                    URLConstants.BASE_IMG_URL + data.video_url,
                                    "",
                                    2
                                )
                            )
                        }
                        data.images?.forEach {
                            bannerData.add(
                                AuctionBannerDataBean(
                                    URLConstants.BASE_IMG_URL + it,
                                    "", 1
                                )
                            )
                        }
                        // Only the first reply builds the banner; after that, refreshes still
                        // refill bannerData but do not call initBanner again.
                        if (isRetrun) {
                            initBanner()
                        }
                        isRetrun = false
                        // Any non-zero is_collect counts as collected; the icon and label below
                        // follow it.
                        isCollect = data.is_collect != 0

                        if (isCollect) {
                            Glide.with(requireContext()).load(R.mipmap.icon_shoucanged)
                                .into(binding.imgCollect)
                            binding.tvSCZT.text = "已收藏"
                        } else {
                            Glide.with(requireContext()).load(R.mipmap.icon_shoucang_un)
                                .into(binding.imgCollect)
                            binding.tvSCZT.text = "收藏"
                        }

                        content = data.content
                        val layoutParams: RelativeLayout.LayoutParams =
                            binding.webView.layoutParams as RelativeLayout.LayoutParams


                        binding.webView.layoutParams = layoutParams
                        if (content.toString().contains("img")) {
                            content = content.replace("src=\"", "src=\"")
                        }

                        // The content is wrapped with getHtmlData and then loaded with a null base
                        // URL as UTF-8 HTML.
                        content = getHtmlData(content)
                        binding.webView.loadDataWithBaseURL(
                            null,
                            content, "text/html;charset=utf-8", null, null
                        )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    // 获取商品评价列表
    private fun getProductCommentList(id: String) {
        // Asks for page 1 with count 5 and an empty type, the same number the success handler
        // keeps.
        OkHttpUtils.get(URLConstants.getProductCommentList)
            .withTag(this)
            .addBody("product_id", id)
            .addBody("page", 1)
            .addBody("count", 5)
            .addBody("type", "")
            .execute(object : OkHttpCallback<ProductCommentListBean> {
                override fun onSuccess(bean: ProductCommentListBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    val data = bean.data.data
                    mData.clear()
                    // Keeps at most the first five reviews, so a reply with 12 reviews shows five
                    // rows and the header reads 用户评价(5); fewer than five are all kept.
                    if (data.size >= 5) {
                        //                        添加5条
                        mData.add(data.get(0))
                        mData.add(data.get(1))
                        mData.add(data.get(2))
                        mData.add(data.get(3))
                        mData.add(data.get(4))
                    } else {
                        mData.addAll(data)
                    }
                    // The adapter holds mData itself, so clearing and refilling that list and then
                    // notifying is enough to redraw.
                    listAdapter.notifyDataSetChanged()
                    binding.tvComment.text = "用户评价(${mData.size})"
                }

                override fun onError(code: Int, msg: String) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 收藏
     */
    fun collect(id: String) {
        // Same endpoint as cancelCollect; state 2 asks to add the favourite and state 1 asks to
        // remove it.
        OkHttpUtils.post(URLConstants.collect)
            .withTag(this)
            .addBody("product_id", id)
            .addBody("state", 2)
            .execute(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                        return
                    }
                    // Only the flag changes on success; these error callbacks have no isAdded
                    // check and only show a toast.
                    isCollect = true
                    ToastUtil.showShort("收藏成功")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 取消收藏
     */
    fun cancelCollect(id: String) {
        // Sends state 1 to remove the favourite; success clears isCollect and shows a toast.
        OkHttpUtils.post(URLConstants.collect)
            .withTag(this)
            .addBody("product_id", id)
            .addBody("state", 1)
            .execute(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                        return
                    }
                    isCollect = false
                    ToastUtil.showShort("取消收藏")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 给内容拼接html标签
     */
    override fun getHtmlData(bodyHTML: String): String {
        // The style block caps images at 75% of the page width with automatic height and sets the
        // paragraph colour, size, line height and margins.
        val head = "<head>" +
                "<style>img{max-width:75%; height:auto;}</style>" + "<style>p{color:#333; font-size:32px; line-height:15px; margin:20px;}</style>" +
                "</head>"
        return "<html>$head<body>$bodyHTML</body></html>"
    }

    // 获取购物车数量
    private fun getCartProductCount() {
        // Asks for up to 999 entries on page 1 and uses only the list size, so the badge counts
        // cart lines, not item quantities.
        OkHttpUtils.post(URLConstants.shopCartList)
            .withTag(this)
            .addBody("page", 1)
            .addBody("count", 999)
            .execute(object : OkHttpCallback<ShopCartListBean> {
                override fun onSuccess(bean: ShopCartListBean) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    val data = bean.data
                    if (data != null) {
                        // An empty cart hides the badge; 1 to 99 lines show the number and more
                        // show "+99", so 150 lines read "+99".
                        if (data.data.size == 0) {
                            binding.tvShoppingCarCount.visibility = View.GONE
                        } else {
                            binding.tvShoppingCarCount.visibility = View.VISIBLE
                            if (data.data.size in 1..99) {
                                binding.tvShoppingCarCount.text = data.data.size.toString()
                            } else if (data.data.size > 99) {
                                binding.tvShoppingCarCount.text = "+99"
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Delivered on the main thread; code 46 is the only event this page handles, and it reloads
     * the cart badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        if (messageEvent.code == 46) {
            getCartProductCount()
        }
    }


    /**
     * Pairs with the registration in onViewCreated, so no events reach this fragment once its
     * views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Frees RichText resources held for this context when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(requireContext())
    }

    /**
     * Image loader for the XPopup viewer: loads images at full size with a placeholder and
     * provides a file for the save button.
     */
    class ImageLoader : XPopupImageLoader {
        /**
         * Target.SIZE_ORIGINAL asks Glide for the full source resolution instead of the view size.
         */
        override fun loadImage(position: Int, url: Any, imageView: ImageView) {
            Glide.with(imageView).load(url)
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.short_pic)
                        .override(Target.SIZE_ORIGINAL)
                )
                .into(imageView)
        }

        /**
         * Downloads the image through Glide and waits for it on the calling thread; if that
         * throws, it treats uri as a local path, and that cast throws if uri is not a String.
         */
        override fun getImageFile(context: Context, uri: Any): File {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return File(uri as String)
        }
    }
}
