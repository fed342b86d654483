/*
 * Shows a paged list of team members requested with type 3. It loads page 1 on start and on
 * pull-to-refresh, and loads further pages through the adapter's load-more footer. getListData
 * moves curPage before each request. The success callback then replaces or appends rows and sets
 * the footer state. When a load-more request fails, curPage is rolled back so the same page is
 * fetched again.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.FragmentMineTeamRightBinding
import com.galletia.ldrefuel.mine.adapters.MineTeamRightNewAdapter
import com.galletia.ldrefuel.mine.bean.MineTeamBean
import com.galletia.ldrefuel.mine.bean.MineTeamBean.Data.DataX

/**
 * 我的团队列表
 */
class MineTeamRightFragment : BaseFragment<FragmentMineTeamRightBinding>() {
    var curPage = 1
    var limit = 15
    lateinit var adapter: MineTeamRightNewAdapter
    var mData = ArrayList<DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener {
            getListData(false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            MineTeamRightNewAdapter(com.galletia.ldrefuel.R.layout.item_mine_team, ArrayList<DataX>())
        binding.recyclerView.adapter = adapter
        // With auto load-more off, the next page is requested only when the load-more footer is
        // triggered by the user.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getListData(true)
        }

        getListData(false)
    }


    fun getListData(isLoadMore: Boolean) {
        // Load-more is switched off before the request so a second page request cannot start
        // meanwhile; every callback path switches it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }

        OkHttpUtils.RequestParams(URLConstants.myTeamList, "GET").withTag(this)
            .addBody("type", 3)
            .addBody("curPage", curPage)
            .addBody("limit", limit)
            .build(object : OkHttpCallback<MineTeamBean> {
                override fun onSuccess(bean: MineTeamBean) {
                    // The reply can arrive after the view is gone, so it returns before touching
                    // the adapter or binding.
                    if (!this@MineTeamRightFragment::adapter.isInitialized) return
                    if (!isAdded) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // A null list ends the footer's loading state without changing the rows or
                    // curPage.
                    if (bean.data.data == null) {
                        adapter.loadMoreModule.loadMoreComplete()
                        return
                    }

                    // curPage is what chooses between replacing and appending rows, so a refresh
                    // (page 1) always discards older pages.
                    if (curPage == 1) {
                        adapter.setList(bean.data.data!!)
                    } else {
                        adapter.addData(bean.data.data!!)
                    }

                    // A page shorter than limit means there is no more data. With limit 15, page 2
                    // returning 7 rows gives 22 in total, so loadMoreEnd(false) shows the end
                    // footer. Page 1 returning 7 rows gives 7, so loadMoreEnd(true) hides the
                    // footer.
                    if (bean.data.data!!.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoing the earlier increment makes the next load-more retry the page
                        // that failed.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh only stops the spinner and leaves the current rows in
                        // place.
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
}
