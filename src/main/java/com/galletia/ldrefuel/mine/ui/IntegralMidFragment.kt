/*
 * Shows a paged list of "integral" account records with direction "+", fetched by POST from
 * URLConstants.getAccountRecord, 15 records per page. Pull-to-refresh restarts at page 1, and the
 * adapter's load-more listener asks for the next page. getData increments or resets curPage before
 * the request, and each callback re-enables load-more and either appends data or rolls the page
 * back.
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

class IntegralMidFragment : BaseFragment<FragmentIntegralBinding>() {
    lateinit var adapter : IntegralAdapter
    var curPage = 1
    var limit = 15
    var mData = arrayListOf<MyWalletListBean.Data.List.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = IntegralAdapter(R.layout.item_integral , arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getData(false)
        }
        // With automatic loading off, the listener set below is the only way to request the next
        // page.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        getData(false)
    }

    fun getData(loadMore: Boolean){
        // Blocks a second load-more while this request is pending; all three callbacks turn it
        // back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Example: with curPage 3, load-more asks for page 4, and refresh asks for page 1.
        if(loadMore) curPage++ else curPage = 1
        OkHttpUtils.RequestParams(URLConstants.getAccountRecord, "POST")
            .withTag(this)
            .addBody("type" , "integral")
            .addBody("fx" , "+")
            .addBody("page" , curPage)
            .addBody("count" , limit)
            .build(object : OkHttpCallback<MyWalletListBean>{
                override fun onSuccess(bean: MyWalletListBean) {
                    // The response can arrive after the fragment is detached, and then it is
                    // dropped.
                    if (!::adapter.isInitialized || !isAdded) {
                        return
                    }
                    if (!loadMore){
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // mData now holds only this page, not the whole list.
                    mData = bean.data.list.data
                    if (mData.isEmpty()){
                        // The argument is true when the whole list is shorter than one page, e.g.
                        // 0 to 14 items.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        return
                    }
                    // Page 1 replaces the list, and later pages are appended.
                    if (curPage == 1)adapter.setList(mData)
                    else adapter.addData(mData)
                    // With limit 15, a page of 8 ends paging, while a full page of 15 allows
                    // another load.
                    if (mData.size < limit) {
                        //不满一页时隐藏加载更多视图，否则显示没有更多数据
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        //本页加载完成，可继续加载下一页
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (loadMore){
                        // Undoes the increment so a retry asks for the same page; a failed page 4
                        // leaves curPage at 3.
                        if (curPage > 1) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    }else{
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (loadMore){
                        // Same rollback as in onError; only the toast text differs.
                        if (curPage > 1) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    }else{
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
