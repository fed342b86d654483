/*
 * Shows the current member's investment records as a paged list, fetched by POST one page at a
 * time. The first load and pull-to-refresh reset to page 1 and replace the list. The adapter's
 * load-more module appends the next page. getData moves curPage forward before sending, and the
 * error and failure callbacks put it back.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityInvestmentRecordBinding
import com.galletia.ldrefuel.mine.adapters.InvestmentRecordNewAdapter
import com.galletia.ldrefuel.mine.bean.InvestmentRecordBean

class InvestmentRecordActivity : BaseActivity<ActivityInvestmentRecordBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    var curPage = 1
    /**
     * Page size sent as PageSize, and the threshold for deciding that the last page has been
     * reached.
     */
    var limit = 15

    lateinit var adapter: InvestmentRecordNewAdapter
    var mData: ArrayList<InvestmentRecordBean.DataInfo.Msg> = ArrayList()

    override fun onRefresh() {
        getData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }


        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter =
            InvestmentRecordNewAdapter(
                R.layout.item_investment_record,
                ArrayList()
            )
        binding.recyclerView.adapter = adapter
        // Load-more is off by default and only runs through the listener below.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }

        getData(false)
    }

    private fun getData(isLoadMore: Boolean) {
        // Stops a second load-more from starting while this request is still running.
        adapter.loadMoreModule.isEnableLoadMore = false

        // Saved so that a failed request restores the page, and a retry then asks for the same
        // page again.
        val prevPage = curPage
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }


        val params =
            OkHttpUtils.RequestParams(URLConstants.investmentRecord, "POST").withTag(this)
                .addBody("MemberId", UserInfoMgr.memberId)
                .addBody("PageIndex", curPage)
                .addBody("PageSize", limit)

        val callback = object : OkHttpCallback<InvestmentRecordBean> {
            override fun onSuccess(bean: InvestmentRecordBean) {
                // The response can arrive after the activity is destroyed, so it is dropped in
                // that case.
                if (!this@InvestmentRecordActivity::adapter.isInitialized || isDestroyed) {
                    return
                }
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val list = bean.data.msgList
                if (list == null) {
                    adapter.loadMoreModule.loadMoreComplete()
                    return
                }
                // Page 1 means a refresh, so the list is replaced rather than appended to.
                if (curPage == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }

                // A page shorter than limit means there is no more data. The argument is true only
                // when the whole list is under one page: page 1 returning 8 items passes true,
                // while page 3 returning 8 items makes 38 in total and passes false.
                if (list.size < limit) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                // Undoes the increment made for load-more, so curPage still names the last page
                // that loaded.
                curPage = prevPage
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                curPage = prevPage
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        params.build(callback)
    }
}
