/*
 * Shows a paged list fetched by POSTing the member id, token, page number and page size to a
 * records endpoint, with pull-to-refresh and load-more. Both gestures call getData, which resets
 * or advances curPage and sends the request. Its callbacks then replace or append rows and set the
 * load-more state. curPage is shared state, and a failed load-more steps it back so the next try
 * asks for the same page.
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
import com.galletia.ldrefuel.databinding.ActivityHzRecordBinding
import com.galletia.ldrefuel.mine.adapters.HZRecordAdapter
import com.galletia.ldrefuel.mine.bean.HZrecordListBean

/**
 * 划转记录页面
 */
class HZRecordActivity : BaseActivity<ActivityHzRecordBinding>(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var adapter: HZRecordAdapter
    /**
     * One-based page number sent as "page"; limit is the page size sent as "count" and also the
     * threshold for spotting the last page.
     */
    var curPage = 1
    var limit = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener({ getData(false) })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = HZRecordAdapter(R.layout.item_hz_record, java.util.ArrayList())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        getData(false)
    }

    override fun onRefresh() {
        getData(false)
    }

    private fun getData(isLoadMore: Boolean) {
        // Blocks another load-more while this request is in flight; the callbacks turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        OkHttpUtils.RequestParams(URLConstants.getTransferRecord, "POST").withTag(this).addBody("MemberId", UserInfoMgr.memberId)
            .addBody("Code", UserInfoMgr.token).addBody("page", curPage).addBody("count", limit).build(object : OkHttpCallback<HZrecordListBean> {
                override fun onSuccess(bean: HZrecordListBean) {
                    // The response can arrive after the screen has closed, so UI updates stop
                    // here.
                    if (!this@HZRecordActivity::adapter.isInitialized || isDestroyed) return
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // A null list ends this load and leaves the rows unchanged.
                    val mList = bean.data.data ?: run {
                        adapter.loadMoreModule.loadMoreComplete()
                        return
                    }
                    // Page 1 replaces the rows, so a refresh drops pages loaded earlier.
                    if (curPage == 1) adapter.setList(mList)
                    else adapter.addData(mList!!)
                    // A page shorter than limit means no more data. With limit 15, a first page of
                    // 8 rows passes true, while a second page of 5 rows (20 in total) passes
                    // false.
                    if (mList.size < limit) adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Undo the increment so a retry requests the same page.
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
