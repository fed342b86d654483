/*
 * Shows a paged list of wallet records filtered by a type string. The fragment keeps the type in
 * its arguments, connects pull-to-refresh and a load-more trigger to getData, and loads page 1
 * once the view exists. getData advances or resets curPage and posts the page request. The
 * callback then replaces or appends rows and tells the adapter's load-more module whether more
 * pages remain.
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
import com.galletia.ldrefuel.databinding.FragmentMyWalletBinding
import com.galletia.ldrefuel.mine.adapters.MyWalletAdapter
import com.galletia.ldrefuel.mine.bean.MyWalletListBean

class MyWalletLeftFragment(type : String = "") : BaseFragment<FragmentMyWalletBinding>()  {
    /** Kept in the arguments, which the fragment manager hands back when it restores this fragment. */
    val type: String get() = requireArguments().getString("type", "")
    /**
     * Inside init the constructor parameter shadows the property, so the passed value goes into
     * the bundle rather than the getter reading an empty arguments bundle.
     */
    init { arguments = Bundle().apply { putString("type", type) } }
    var curPage = 1
    var limit = 15
    var mData = arrayListOf<MyWalletListBean.Data.List.DataX>()
    lateinit var adapter : MyWalletAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyWalletAdapter(R.layout.item_my_wallet, arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { mData.clear(); getData(false)}
        // Load-more does not start on its own when the list reaches the end; it waits for the
        // trigger on the load-more view.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        getData(false)
    }
    //钱包记录列表
    fun getData(isLoadMore : Boolean){
        // Turned off while a request is in flight so a second load can't overlap; every callback
        // path turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore){
            // After pages 1 and 2 have loaded, a load-more asks for page 3, while a refresh starts
            // again from 1.
            curPage++
        }else{
            curPage = 1
        }
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(URLConstants.getAccountRecord, "POST")
            .withTag(this)
            .addBody("type",type)
            .addBody("page",curPage)
            .addBody("count",limit)
        val callback: OkHttpCallback<MyWalletListBean> = object : OkHttpCallback<MyWalletListBean> {
            override fun onSuccess(bean: MyWalletListBean) {
                // The response can arrive after the fragment is detached, and this check skips all
                // view work then.
                if (this@MyWalletLeftFragment::adapter.isInitialized && isAdded) {
                    if (!isLoadMore)binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.list.data
                    // An empty page clears the rows on page 1 and ends load-more.
                    if (mData.isEmpty()) {
                        if (curPage == 1) adapter.setList(mData)
                        // The argument hides the end footer when there are fewer than limit rows
                        // in total: an empty page 1 gives 0 < 15 and no footer, while an empty
                        // page after 45 rows shows it.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        return
                    }
                    if (curPage == 1) { adapter.setList(mData) } else { adapter.addData(mData) }
                    // A short page means no further data, so 12 rows against a limit of 15 ends
                    // load-more.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                // Stepping curPage back makes the retry request the same page again.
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
        }
        params.build(callback)

    }
}
