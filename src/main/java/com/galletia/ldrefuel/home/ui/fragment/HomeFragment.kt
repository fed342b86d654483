/*
 * Builds the home screen by requesting banners, home categories, notices and product categories
 * and filling the matching views from each response. onViewCreated, the swipe listener and
 * onRefresh start the same independent requests, and each callback clears the refresh spinner when
 * it finishes. Banner state is shared through bannerData, objImages and the video fields, which
 * initBanner and pageChangeCallback read. Notice titles and ids are kept in two parallel lists,
 * and paged product loading is tracked by curPage and limit in getHomeAllProudt.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.shizhefei.view.indicator.IndicatorViewPager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.gone
import com.galletia.common.extentions.visible
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentHomeBinding
import com.galletia.ldrefuel.home.adapters.HomeHotAdapter
import com.galletia.ldrefuel.home.adapters.HomeTypeAdapter
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.home.model.bean.HomeBannerBean
import com.galletia.ldrefuel.home.model.bean.HomeTelBean
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.mine.bean.SystemNoticeBean
import com.galletia.ldrefuel.mine.ui.SystemNoticeDetailsActivity
import com.galletia.ldrefuel.shopping.adapters.AuctionItemBannerAdapter
import com.galletia.ldrefuel.shopping.bean.AuctionBannerDataBean
import com.galletia.ldrefuel.shopping.ui.ProductLeftFragment
import com.galletia.ldrefuel.widget.ScaleVideoView

import java.util.ArrayList

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), SwipeRefreshLayout.OnRefreshListener {

    var gridLayoutManager: GridLayoutManager? = null
    private var gridLayoutManagerHot: GridLayoutManager? = null
    private lateinit var gridLayoutManagerType: GridLayoutManager

    /**
     * getHomeAllProudt reads this on its first line, so it must be assigned before that method
     * runs, or lateinit access throws.
     */
    lateinit var adapter: ProductListAdapter
    lateinit var typeAdapter: HomeTypeAdapter
    lateinit var hotAdapter: HomeHotAdapter

    private var indicatorViewPager: IndicatorViewPager? = null
    lateinit var imgList: ArrayList<String>

    /**
     * Set by the banner's video click and read by pageChangeCallback, so a playing video can be
     * paused when the user swipes to another page.
     */
    var videoView: ScaleVideoView? = null
    var videoViewHolder: AuctionItemBannerAdapter.VideoHolder? = null

    var arrayUrl: ArrayList<String> = arrayListOf()//图片网络链接集合
    var arrayTitle: ArrayList<String> = arrayListOf()//标题集合
    /**
     * Image URLs for the full-screen viewer, rebuilt by initBanner in bannerData order so an item
     * index from the banner points at the same entry here.
     */
    private val objImages = ArrayList<Any>()
    /**
     * Filled by getHomeData and cleared before each response is copied in.
     */
    var bannerData = ArrayList<AuctionBannerDataBean>()
    var isRetrun = true

    /**
     * Parallel to str: index n here holds the id of the notice whose title is str[n], which the
     * notice click uses to open its details.
     */
    var strId = arrayListOf<String>()
    var str = arrayListOf<String>()

    /**
     * Stays true until the first non-empty notice list arrives, so the scroller is set up and
     * started only once.
     */
    var isFa = true
    var calssNameList = arrayListOf<String>()
    var calssIdList = arrayListOf<String>()
    /**
     * Page counter starting at 1, sent as "page". limit is sent as "count" and also serves as the
     * short-page test that ends load-more.
     */
    var curPage = 1
    var limit = 15
    /**
     * Holds only the most recent page from the server, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    var mData = arrayListOf<ProductIndexListBean.Data.DataX>()

    /**
     * The requests start together and can finish in any order. Each callback updates only its own
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //home_type_recyclerView  轮播图   公告
        getHomeData()
        getHomeTelData()
        getHomeNotice()

        getClassOneData()

        getClassData()
        initDynamicTabLayoutData()

        // Starts the same set of requests as onRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getHomeData()
            getHomeTelData()
            getClassData()
            getHomeNotice()
            getClassOneData()
            initDynamicTabLayoutData()
        }

        binding.fabTest.setOnClickListener(MemberCheckClickListener(binding.fabTest, 3000, this))
        Glide.with(this).load(R.mipmap.ic_kaisqhb).into(binding.fabTest)
        binding.lytFriendSearch.setOnClickListener(SearchNewsLayoutClickListener(binding.lytFriendSearch, 3000, this))
        binding.edtSearchGoods.setOnClickListener(SearchNewsTextClickListener(binding.edtSearchGoods, 3000, this))
        binding.imgBCNL.setOnClickListener(ReplenishEnergyClickListener(binding.imgBCNL, 3000, this))
    }

    /**
     * Same reloads as the swipe listener. The spinner is turned off by the request callbacks, not
     * here.
     */
    override fun onRefresh() {
        getHomeData()
        getHomeNotice()
        getHomeTelData()
        getClassOneData()
        getClassData()
        initDynamicTabLayoutData()
    }

    //初始化轮播图，无数据时隐藏
    private fun initBanner() {

        // With no entries, the banner is hidden and nothing below runs, so the old adapter and
        // callback are left in place.
        if (bannerData.size == 0) {
            binding.banner.gone()
            return
        }
        binding.banner.visible()
        objImages.clear()
        for (banner in bannerData) {
            objImages.add(banner.imageUrl)
        }
        // A new adapter is built on every call and replaces the previous one, so the banner always
        // shows the current bannerData.
        val adapter = AuctionItemBannerAdapter(requireContext(), bannerData)
        // The binding's Banner is a raw type, so Kotlin takes its adapter as BannerAdapter<Any, *>.
        @Suppress("UNCHECKED_CAST")
        binding.banner.setAdapter(adapter as BannerAdapter<Any, *>)
        binding.banner.setIndicator(CircleIndicator(requireContext()))
        binding.banner.setIndicatorSpace(BannerUtils.dp2px(2f).toInt())
        binding.banner.isAutoLoop(true)
        // Toggles playback. A playing video is paused and its play icon shown. A stopped one
        // starts only after the holder reports it is prepared, and otherwise a toast is shown.
        adapter.setOnVideoItemClickListener { holder ->
            videoViewHolder = holder
            videoView = holder.player
            if (holder.player.isPlaying) {
                holder.player.pause()
                holder.ivPlayIcon.visible()
            } else {
                if (holder.isVideoPrepared) {
                    holder.player.start()
                    holder.cover.gone()
                    holder.ivPlayIcon.gone()
                } else {
                    showToastShort("视频还没准备好，请稍后再试")
                }
            }
        }
        // Opens the image viewer at index i over every banner URL. The source-view callback keeps
        // pointing at the tapped ImageView.
        adapter.setOnImageItemClickListener { holder, i ->
            val imageView = holder.imageView
            XPopup.Builder(requireContext())
                .asImageViewer(
                    imageView,
                    i,
                    objImages,
                    { popupView, position -> popupView.updateSrcView(imageView) },
                    ProductLeftFragment.ImageLoader()
                )
                .isShowSaveButton(true)
                .show()
        }
        // initBanner runs after each banner response, so removing the callback first keeps it from
        // being registered more than once.
        binding.banner.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.banner.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * getRealPosition turns the ViewPager2 position, which includes the extra pages used for
     * infinite looping, into a bannerData index. If the new page is not a video (viewType != 2)
     * and a video is playing, playback is paused and the cover and play icon come back. The size
     * check stops an out-of-range index.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val realPosition = BannerUtils.getRealPosition(binding.banner.isInfiniteLoop, position, bannerData.size)
            if (bannerData.size > realPosition && bannerData[realPosition].viewType != 2 && videoView != null
                && videoView!!.isPlaying
            ) {
                videoView?.pause()
                videoViewHolder?.cover!!.visible()
                videoViewHolder?.ivPlayIcon!!.visible()
            }
        }
    }

    /***
     * 设置公告栏
     ****/
    private fun setNotifyScrollMessage(titles: java.util.ArrayList<String>) {
        binding.noticeTextView.setText(16.toFloat(), 6, resources.getColor(R.color.black666))
        binding.noticeTextView.setTextStillTime(3000)
        binding.noticeTextView.setAnimTime(300)
        binding.noticeTextView.setTextList(titles)
        // position indexes strId, which is filled in step with the titles given to setTextList.
        binding.noticeTextView.setOnItemClickListener { position ->
            val intent = Intent()
            intent.setClass(requireContext(), SystemNoticeDetailsActivity::class.java)
            intent.putExtra("intent_key_id", strId[position])
            startActivity(intent)
        }
        binding.noticeTextView.startAutoScroll()//开始循环滚动
    }

    /**
     * 获取分类数据并设置标签切换监听
     */
    fun initDynamicTabLayoutData() {
        // Requests the product categories into the tab layout and sets the selection handlers.
        // getClassData does the same except that it uses ClassDataTabSelectListener. Both run on
        // each refresh, and each assigns onSelectIndexChange.
        binding.dynamicTabLayout.let { tabLayout ->
            tabLayout.configTabLayoutConfig {
                OkHttpUtils.get(URLConstants.productCateIndex)
                    .withTag(this)
                    .build(TabCategoryCallback(this@HomeFragment, tabLayout))
                onSelectViewChange = TabSelectHandler
                onSelectIndexChange = DynamicTabSelectAction(this@HomeFragment, this)
            }
        }
    }

    /**
     * 获取首页  分类一的名字和id列表
     */
    private fun getClassOneData() {
        // Two chained requests: first the category list, then the product list filtered by cate_1
        // set to the id of the first category. For categories [id 5, id 8], only products of 5 are
        // requested.
        OkHttpUtils.get(URLConstants.productCateIndex)
            .withTag(this)
            .build(object : OkHttpCallback<ProductCateIndexBean> {
                override fun onSuccess(bean: ProductCateIndexBean) {
                    val dataDynamic = bean.data
                    // No categories means no second request, so the spinner must be stopped here.
                    if (dataDynamic.isEmpty()) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        return
                    }

                    //获取所有列表数据
                    OkHttpUtils.get(URLConstants.getProductIndexList)
                        .withTag(this)
                        .addBody("cate_1", dataDynamic[0].id.toString())
                        .build(ClassOneDataListCallback(this@HomeFragment))
                }

                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 获取公告
     */
    fun getHomeNotice() {
        // Reloads notice titles and ids. Only the first non-empty response sets up and starts the
        // scroller, and later ones refill str and strId in place.
        OkHttpUtils.get(URLConstants.getSystemNews)
            .withTag(this@HomeFragment)
            .build(object : OkHttpCallback<SystemNoticeBean> {
                override fun onSuccess(bean: SystemNoticeBean) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    val dataNotice = bean.data.data
                    // An empty list leaves str and strId as they were, so the scroller keeps its
                    // earlier titles.
                    if (dataNotice.size == 0) {
                        binding.CardView.visible()
                    } else {
                        binding.CardView.visible()
                        str.clear()
                        strId.clear()
                        for (notice in dataNotice) {
                            str.add(notice.title)
                            strId.add(notice.id.toString())
                        }
                        if (isFa) {
                            setNotifyScrollMessage(str)
                            isFa = !isFa
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 获取首页分类
     */
    fun getHomeTelData() {
        // Rebuilds the category grid on every success. The isAdded checks stop work when the
        // callback arrives after the fragment is detached, where requireContext would throw.
        OkHttpUtils.get(URLConstants.getHomeData)
            .withTag(this@HomeFragment)
            .build(object : OkHttpCallback<HomeTelBean> {
                override fun onSuccess(bean: HomeTelBean) {
                    if (!isAdded) {
                        return
                    }
                    val dataCate = bean.data

                    //分类
                    gridLayoutManagerType = GridLayoutManager(requireContext(), 4)
                    binding.typeHomeRecyclerView.layoutManager = gridLayoutManagerType
                    binding.typeHomeRecyclerView.itemAnimator = DefaultItemAnimator()
                    typeAdapter = HomeTypeAdapter(requireContext(), dataCate.cate)
                    typeAdapter.onItemClickListener = HomeTelItemClickListener(this@HomeFragment)
                    binding.typeHomeRecyclerView.adapter = typeAdapter

                    binding.swipeRefreshLayout.isRefreshing = false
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
     * ACTION_DIAL opens the dialer with the number filled in through a tel: URI and needs the user
     * to place the call.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    /**
     * 获取全部产品列表
     */
    fun getHomeAllProudt(isLoadMore: Boolean) {
        // Load-more stays off while this request is in flight, so scrolling cannot start a second
        // page request. Every callback outcome turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // The page moves before the request. On error a load-more rolls it back, so if page 2
        // fails, curPage returns to 1 and the next scroll asks for 2 again.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        OkHttpUtils.get(URLConstants.getProductIndexList)
            .withTag(this@HomeFragment)
            .addBody("page", curPage)
            .addBody("count", limit)
            .addBody("type", 1)
            .build(object : OkHttpCallback<ProductIndexListBean> {
                override fun onSuccess(bean: ProductIndexListBean) {
                    if (!isAdded) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.data
                    // An empty page ends load-more. On page 1 it also clears the list.
                    if (mData.isEmpty()) {//没有更多了
                        if (curPage == 1) {
                            adapter.setList(mData)
                        }
                        // The argument is true only when the whole list is shorter than one page.
                        // An empty page 1 gives 0 < 15, so true.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        return
                    }
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // A page shorter than limit is treated as the last one. With limit 15, if page
                    // 3 brings 6 rows the list goes from 30 to 36 and loadMoreEnd(false) is
                    // called.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        // A full page means more may follow, so load-more stays armed.
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // A failed refresh only stops the spinner and keeps the shown list. A failed
                // load-more marks the footer as failed and undoes the page increment.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        adapter.loadMoreModule.loadMoreFail()
                        curPage--
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        adapter.loadMoreModule.loadMoreFail()
                        curPage--
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    //获取首页轮播图
    fun getHomeData() {
        OkHttpUtils.get(URLConstants.getBanner)
            .withTag(this@HomeFragment)
            .build(object : OkHttpCallback<HomeBannerBean> {
                override fun onSuccess(bean: HomeBannerBean) {
                    if (!isAdded) {
                        return
                    }
                    // A null data field skips the rebuild, so the banner keeps its previous
                    // entries.
                    bean.data?.let {
                        bannerData.clear()
                        for (banner in it) {
                            // bannerData is cleared first, so each response replaces the previous
                            // entries. The image URL is
                            // BASE_IMG_URL plus the relative img path, and every entry gets
                            // viewType 1.
                            bannerData.add(
                                AuctionBannerDataBean(
                                    URLConstants.BASE_IMG_URL + banner.img, banner.title, 1
                                )
                            )
                        }
                        // initBanner runs for every response and rebuilds the banner from the
                        // current bannerData.
                        initBanner()
                        // Cleared only after a response with non-null data has been applied.
                        isRetrun = false
                    }
                    // Runs whether or not data was present.
                    binding.swipeRefreshLayout.isRefreshing = false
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
     * 只获取分类
     */
    fun getClassData() {
        // Refreshes the tab categories and sets ClassDataTabSelectListener as the index handler on
        // the same tab layout that initDynamicTabLayoutData configures.
        binding.dynamicTabLayout.let { tabLayout ->
            tabLayout.configTabLayoutConfig {
                OkHttpUtils.get(URLConstants.productCateIndex)
                    .withTag(this)
                    .build(TabCategoryCallback(this@HomeFragment, tabLayout))
                onSelectViewChange = TabSelectHandler
                onSelectIndexChange = ClassDataTabSelectListener(this@HomeFragment, this)
            }
        }
    }
}
