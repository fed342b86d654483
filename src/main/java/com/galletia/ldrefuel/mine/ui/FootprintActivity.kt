/*
 * Displays the user's browsing history as a date-grouped list with pull-to-refresh, an edit mode,
 * select-all and a clear-all action. onCreate connects the swipe listener and the click handlers,
 * then calls getData. getData fills several parallel lists from the response and hands them to a
 * freshly built FootprintAdapter. The edit and select-all handlers change the isShow and isChoose
 * flags on the items in mData and then redraw the list. The delete button calls clearCollect,
 * which sends the clear request and hides the list when it succeeds.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.databinding.ActivityFootprintBinding
import com.galletia.ldrefuel.mine.adapters.FootprintAdapter
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.FootPrintLinShitBean
import com.galletia.ldrefuel.mine.bean.FootprintBean

/**
 * Implementing OnRefreshListener lets the swipe gesture call onRefresh, which reloads the list
 * through getData.
 */
class FootprintActivity : BaseActivity<ActivityFootprintBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * This is assigned only in getData's success callback, and each successful load replaces it
     * with a new adapter.
     */
    lateinit var listAdapter: FootprintAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The edit and select-all handlers flip the per-item flags on these entries; getData clears
     * this list on every load.
     */
    var mData: ArrayList<FootPrintLinShitBean.Data.DataX.Product> = arrayListOf()

    //数据源时间
    var timeList = arrayListOf<String>()

    //商品的时间
    var itemTimeList = arrayListOf<String>()

    //商品的id
    var productIdList = arrayListOf<String>()

    //商品的数据的id
    var idList = arrayListOf<String>()

    //商品的名称
    var nameList = arrayListOf<String>()

    //商品的图标
    var iconList = arrayListOf<String>()

    //商品的价格
    var priceList = arrayListOf<String>()

    //是否将每月的标题这一栏显示
    var isShowList = arrayListOf<Boolean>()

    //是否被选中
    var isChooseList = arrayListOf<Boolean>()

    /**
     * Every getData callback path resets isRefreshing, so the spinner stops on success, error and
     * failure alike.
     */
    override fun onRefresh() {
        getData()
    }

    /**
     * The swipe listener and the click handlers are set up before the first fetch starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSwipLayout()
        initList()
        getData()


    }


    private fun initList() {

        // Edit mode shows the bottom bar and sets isShow on every item so the adapter can draw the
        // edit controls.
        binding.titleFootprint.setMoreTextAction {
            //展示编辑状况
            binding.lytBottomBar.visibility = View.VISIBLE
            for (a in mData) {
                a.isShow = true
            }


            listAdapter.notifyDataSetChanged()
        }


        // Deletion proceeds only while select-all is checked, and it then clears the whole history
        // through clearCollect instead of sending the selected ids.
        binding.tvDel.singleClick {
            if (!binding.cbSelectAll.isChecked) {
                ToastUtil.showShort("请选择要删除的图片")
            } else {
                clearCollect()
            }
        }

        //实现的选择逻辑
        //是否全选
        binding.cbSelectAll.setOnClickListener {
            // When checked, each item is marked and its id is appended to idList. When unchecked,
            // List.remove drops the first matching occurrence of each id.
            if (binding.cbSelectAll.isChecked) {
                for (a in mData) {
                    a.isChoose = true
                    //添加商品对应的id
                    idList.add(a.id.toString())
                }
            } else {
                for (a in mData) {
                    a.isChoose = false
                    //移除商品对应的id
                    idList.remove(a.id.toString())
                }
            }
            listAdapter.notifyDataSetChanged()


        }

    }

    private fun initSwipLayout() {

        binding.swipeRefreshLayout.let {
            it.setOnRefreshListener(this)
        }


    }


    private fun getData() {

        // A single GET for page 1 with count 999 fetches up to 999 entries at once, with no
        // further paging.
        OkHttpUtils.requestNet(URLConstants.browsingHistory,
            false,
            this,
            "GET",

            {
                it.addBody("page", 1)
                it.addBody("count", 999)
            },
            object : OkHttpCallback<FootprintBean> {


                override fun onSuccess(bean: FootprintBean) {
                    // The callback can arrive after the screen has been destroyed, and returning
                    // early keeps it from touching binding views.
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false

                    //接口调通的数据
                    val timeMonth = ArrayList<String>()
                    timeMonth.clear()

                    //清掉之前的数据：数据源、商品时间、商品id、数据id、商品图、商品的价格
                    mData.clear()
                    itemTimeList.clear()
                    productIdList.clear()
                    idList.clear()
                    iconList.clear()
                    priceList.clear()
                    // Each record appends to every list at the same position, so index i in
                    // itemTimeList, productIdList, idList, iconList and priceList describes the
                    // same record. update_time is multiplied by 1000 before it goes to
                    // stampToTime, so a value of 1 becomes 1000L.
                    for (a in bean.data.data) {
                        //加入分组时间
                        timeMonth.add(Utils.stampToTime(a.update_time * 1000L).toString())
                        //加入所有商品的时间
                        itemTimeList.add(Utils.stampToTime(a.update_time * 1000L).toString())
                        //加入所有商品的id
                        productIdList.add(
                            a.product_id.toString()
                        )
                        //加入所有商品在数据中的id
                        idList.add(
                            a.id.toString()
                        )
                        //加入所有商品图像
                        iconList.add(
                            a.icon
                        )

                        //判断是否是vip，如果不是显示市场价
                        if (UserInfoMgr.isVip != "1") {
                            // Any isVip value other than "1" shows market_price; only "1" shows
                            // price.
                            priceList.add(
                                a.market_price
                            )
                        } else {
                            priceList.add(
                                a.price
                            )
                        }

                    }
                    //去掉重复的时间
                    val list = timeMonth.distinct().toMutableList()
                    // A new layout manager and adapter are created on every successful load rather
                    // than reused.
                    linearLayoutManager = LinearLayoutManager(this@FootprintActivity)
                    binding.recyclerView.layoutManager = linearLayoutManager
                    listAdapter =
                        FootprintAdapter(
                            this@FootprintActivity,
                            list as ArrayList<String>,
                            itemTimeList,
                            productIdList,
                            idList,
                            iconList,
                            priceList
                        )
                    binding.recyclerView.adapter = listAdapter
                    binding.recyclerView.visibility = View.VISIBLE
                }

                // The server's own message is shown after the spinner is stopped.
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                // A transport failure shows a fixed network-failure message.
                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })


    }

    //清空浏览足迹
    fun clearCollect() {

        // The POST sends no body fields and asks the server to clear the entire history.
        OkHttpUtils.requestNet(URLConstants.clearBrowsingHistory,
            false,
            this,
            "POST",
            {

            },
            object : OkHttpCallback<BaseNullDataBean> {


                // On success only the RecyclerView is hidden; the local lists keep their contents
                // until the next refresh reloads them.
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (isDestroyed) return
                    ToastUtil.showShort("清空成功")
                    binding.recyclerView.visibility = View.GONE

                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })


    }





}
