/*
 * Shows a team summary and a paged team list, each loaded over HTTP through OkHttpUtils with the
 * activity as the request tag. getData posts to the summary endpoint and writes total and
 * team_amount into two text views, while getListData fetches pages of limit rows and either
 * replaces or appends the adapter's items. Pull-to-refresh runs both loads again, and load-more is
 * not automatic. The shared curPage is moved before each list request and moved back when a
 * load-more request fails, so a retry asks for the same page.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityMineTeamBinding
import com.galletia.ldrefuel.mine.adapters.MineTeamLeftNewAdapter
import com.galletia.ldrefuel.mine.bean.MineTeamBean
import com.galletia.ldrefuel.mine.bean.MyTeamBean

class MineTeamActivity : BaseActivity<ActivityMineTeamBinding>(), ViewPager.OnPageChangeListener {

    /**
     * One-based page number sent as curPage. A refresh resets it to 1, and the success callback
     * reads it again to choose between replacing and appending items.
     */
    var curPage = 1

    /**
     * Page size sent to the server, also used to detect the last page when a response returns
     * fewer rows.
     */
    var limit = 15

    lateinit var adapter: MineTeamLeftNewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBack.setOnClickListener {
            // ignore repeated taps within 3 seconds
            val curTime = System.currentTimeMillis()
            // A Checkable view skips the 3000 ms check, so such a view would close the screen on
            // every tap.
            if (curTime - getLastClickTime(it) > 3000 || it is Checkable) {
                setLastClickTime(it, curTime)
                finish()
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            getListData(false)
            getData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MineTeamLeftNewAdapter(R.layout.item_mine_team, arrayListOf())
        binding.recyclerView.adapter = adapter
        // With automatic loading off, the next page is requested only when the load-more listener
        // below is invoked.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getListData(true) }
        getData()
        getListData(false)
    }

    fun getData() {
        OkHttpUtils.RequestParams(URLConstants.myTeam, "POST")
            .withTag(this)
            .build(object : OkHttpCallback<MyTeamBean> {
                override fun onSuccess(bean: MyTeamBean) {
                    if (isDestroyed) return
                    bean.data.run {
                        binding.tvZRS.text = total.toString()
                        binding.tvYJ.text = team_amount.toString()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun getListData(isLoadMore: Boolean) {
        // Keeps the load-more trigger off while this request is pending; every callback below
        // turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            ++curPage
        } else {
            curPage = 1
        }
        OkHttpUtils.RequestParams(URLConstants.myTeamList, "GET")
            .withTag(this)
            .addBody("type", 0)
            .addBody("curPage", curPage)
            .addBody("limit", limit)
            .build(object : OkHttpCallback<MineTeamBean> {
                override fun onSuccess(bean: MineTeamBean) {
                    // Responses that arrive after the activity is destroyed are dropped before
                    // they touch the binding or the adapter.
                    if (!::adapter.isInitialized || isDestroyed) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data
                    if (curPage == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                    // A short page ends paging. The flag passed on is true only when the whole
                    // list is still under one page: a first page of 8 rows passes true, while 4
                    // rows appended to 30 gives 34 rows and passes false.
                    if (data.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment made at the start of the call, so the next
                        // load-more requests the page that failed.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh only stops the spinner; curPage stays 1 and the items
                        // already shown are kept.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
