/*
 * Shows the bonus earnings record as a paged list with pull-to-refresh and manual load-more.
 * getData builds a POST body with type "bonus", page and count. It enqueues the request through
 * BonusRecordGetDataPostCallback or BonusRecordGetDataGetCallback, and both hand results to the
 * same OkHttpCallback. curPage is shared state: refresh resets it to 1, load-more increments it,
 * and a failed load-more rolls it back. Load-more stays disabled while a request is in flight.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.OkHttpUtils.RequestParams
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityBonusRecordBinding
import com.galletia.ldrefuel.home.model.bean.WalletListBean
import com.galletia.ldrefuel.mine.adapters.BonusRecordNewAdapter
import com.galletia.ldrefuel.mine.bean.BonusRecordBean
import okhttp3.Request

/**
 * @Description : 余额收益记录
 *
 */
class BonusRecordActivity : BaseActivity<ActivityBonusRecordBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    var curPage = 1
    /**
     * Page size sent as "count"; a page returning fewer items than this ends paging.
     */
    var limit = 15
    lateinit var adapter: BonusRecordNewAdapter
    var mData = ArrayList<BonusRecordBean.DataInfo.Msg>()
    override fun onRefresh() {
        getData(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        adapter = BonusRecordNewAdapter(R.layout.item_investment_record, ArrayList())
        binding.recyclerView.setAdapter(adapter)
        // Load-more fires only when the user triggers it at the end of the list.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        getData(false)
    }

    private fun getData(isLoadMore: Boolean) {
        // Load-more stays off until a callback turns it back on, so a second page request cannot
        // start while this one is pending.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage ++
        } else {
            curPage = 1
        }
        // Snapshot of the page this request asks for; the callbacks compare it with curPage, which
        // may change before the response arrives.
        val page = curPage
        val url: String = URLConstants.getAccountRecord
        val params: RequestParams = RequestParams(url, "POST").withTag(this)
            .addBody("type", "bonus")
            .addBody("page", curPage)
            .addBody("count", limit)
        val callback: OkHttpCallback<WalletListBean> = object : OkHttpCallback<WalletListBean> {
            override fun onSuccess(bean: WalletListBean) {
                // Drops responses that arrive after the activity is destroyed.
                if (!this@BonusRecordActivity::adapter.isInitialized || isDestroyed) {
                    return
                }
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val listOk = bean.data.data
                if (listOk == null) {
                    adapter.loadMoreModule.loadMoreComplete()
                    return
                }

                // Page 1 replaces the list so a refresh drops old rows; later pages append.
                if (page == 1) {
                    adapter.setList(listOk)
                } else {
                    adapter.addData(listOk)
                }
                // With limit 15, page 1 returning 10 items calls loadMoreEnd(true). Page 2
                // returning 8 after a full first page calls loadMoreEnd(false), because the list
                // then holds 23. Full pages keep load-more open.
                if (listOk!!.size < limit) {//当前少于limit条,说明真的没有更多数据了
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }

            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Undoes the increment so the next load-more asks for the same page again,
                    // unless a refresh has reset curPage in the meantime.
                    if (curPage == page) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (curPage == page) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Only "POST" and "GET" are enqueued; any other type sends nothing and leaves load-more
        // disabled.
        if (params.requestType == "POST") {
            val call = params.getPostCall(builder)
            call.enqueue(BonusRecordGetDataPostCallback(callback, params))
        } else if (params.requestType == "GET") {
            val call = params.getGetCall(builder)
            call.enqueue(BonusRecordGetDataGetCallback(callback, params))
        }
    }

}
