/*
 * Shows a paged list of "integral" account records in a RecyclerView. Pull-to-refresh reloads from
 * page 1, and load-more fetches the next page. onViewCreated wires the adapter and listeners, then
 * starts the first load. getData posts the page and count to the account-record URL, and its
 * callback either replaces or appends rows. curPage is shared state: it is advanced or reset
 * before each request and rolled back when a load-more fails, so a retry asks for the same page
 * again.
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
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentIntegralBinding
import com.galletia.ldrefuel.mine.adapters.IntegralAdapter
import com.galletia.ldrefuel.mine.bean.MyWalletListBean

/**
 * 我的钱包，我的积分
 */
class IntegralLeftFragment : BaseFragment<FragmentIntegralBinding>() {
    /**
     * Holds only the page most recently received, because each successful response reassigns it.
     */
    var mData: ArrayList<MyWalletListBean.Data.List.DataX> = arrayListOf()
    lateinit var adapter:IntegralAdapter
    /**
     * One-based page number, sent as "page".
     */
    var curPage=1

    /**
     * Sent as "count"; a page with fewer rows than this is treated as the last page.
     */
    var limit= 15

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager =  LinearLayoutManager(requireContext())
        adapter = IntegralAdapter(R.layout.item_integral, arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getData(false)
        }
        // With automatic loading off, getData(true) runs only when the load-more module fires its
        // listener.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        getData(false)
    }


    fun getData(isLoadMore: Boolean){
        // Blocks a second load-more while this request is in flight; all three callbacks turn it
        // back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        val params = OkHttpUtils.RequestParams(URLConstants.getAccountRecord, "POST")
            .withTag(this)
            .addBody("type","integral")
            .addBody("page",curPage)
            .addBody("count",limit)
        params.build(object : OkHttpCallback<MyWalletListBean> {
            override fun onSuccess(bean: MyWalletListBean) {
                // The response can arrive after the view is gone, so nothing is touched unless the
                // adapter exists and the fragment is still added.
                if (!this@IntegralLeftFragment::adapter.isInitialized) return
                if (!isAdded) return
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                mData = bean.data.list.data
                if (mData.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                    return
                }
                if (curPage == 1) {
                    adapter.setList(mData)
                } else {
                    adapter.addData(mData)
                }
                // Example with limit 15: if page 1 returns 10 rows, the adapter holds 10, so
                // loadMoreEnd(true) hides the end view. If page 3 returns 4 rows, the adapter
                // holds 34, so loadMoreEnd(false) leaves the end view shown.
                if (mData.size < limit) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }

            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Undoes the increment made before the request, so the next load-more asks for
                    // the same page.
                    if (curPage > 1) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Same handling as onError, but with a fixed network-failure message.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (curPage > 1) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }

        })
    }
}
