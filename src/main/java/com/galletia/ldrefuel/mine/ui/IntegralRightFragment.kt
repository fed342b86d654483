/*
 * Shows a paged list of "integral" account records with direction "-" in a RecyclerView, fetched
 * by POST. Pull-to-refresh and the adapter's load-more listener both call getData. getData sets
 * curPage and disables load-more while the request runs. On reply it either replaces the list
 * (page 1) or appends to it, and on failure it rolls back the page number and shows a toast.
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

class IntegralRightFragment : BaseFragment<FragmentIntegralBinding>() {
    lateinit var adapter: IntegralAdapter
    var curPage = 1
    var limit = 15
    /**
     * Reassigned to each response's page in onSuccess, so it holds only the latest page; clearing
     * it on refresh leaves the adapter's items untouched.
     */
    var mData: ArrayList<MyWalletListBean.Data.List.DataX> = ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        adapter = IntegralAdapter(R.layout.item_integral, ArrayList())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getData(false)
        }
        // With auto load-more off, the next page is requested only through the load-more listener
        // below.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // Blocks another load-more while this request is pending; the callbacks turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Example: on page 3, load-more requests page 4, while refresh always restarts at page 1.
        curPage = if (isLoadMore) curPage + 1 else 1
        OkHttpUtils.RequestParams(URLConstants.getAccountRecord, "POST").withTag(this@IntegralRightFragment)
            .addBody("type", "integral")
            .addBody("fx", "-")
            .addBody("page", curPage)
            .addBody("count", limit).build(
                object : OkHttpCallback<MyWalletListBean> {
                    override fun onSuccess(bean: MyWalletListBean) {
                        // Drops the reply if the fragment is detached or the adapter was never set
                        // up; load-more then stays disabled.
                        if (!::adapter.isInitialized || !isAdded) return
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        mData = bean.data.list.data
                        if (mData.isEmpty()) {
                            // An empty page ends loading; the end view is hidden when the whole
                            // list holds fewer than 15 items, e.g. zero.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                            return
                        }
                        if (curPage == 1) adapter.setList(mData) else adapter.addData(mData)
                        //判断是否还有更多数据
                        if (mData.size < limit) {
                            // A short page, e.g. 7 of 15, is taken as the last one; a full page
                            // lets the next one be requested.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        if (isLoadMore) {
                            // Undoes the increment so a retry asks for the same page again; the
                            // page never drops below 1.
                            if (curPage > 1) curPage--
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort(msg)
                    }

                    // Transport failures are handled like onError but show a fixed message instead
                    // of the server's.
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
