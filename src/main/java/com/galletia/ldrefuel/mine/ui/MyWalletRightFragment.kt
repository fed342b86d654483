/*
 * Shows a paged list of account records in a swipe-to-refresh RecyclerView, fetched by POST with
 * the fragment's type argument. Swipe refresh reloads from page 1, and the adapter's load-more
 * hook asks for the next page. Each response either replaces the rows on page 1 or appends them on
 * later pages. curPage is shared state: it is moved before each request and moved back when a
 * load-more request fails.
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

class MyWalletRightFragment(type: String = "") :
    BaseFragment<FragmentMyWalletBinding>() {
    /** Kept in the arguments, which the fragment manager hands back when it restores this fragment. */
    val type: String get() = requireArguments().getString("type", "")
    /**
     * Inside init, type is the constructor parameter, not the property, so the value given at
     * construction is what gets stored.
     */
    init { arguments = Bundle().apply { putString("type", type) } }

    lateinit var adapter: MyWalletAdapter
    var curPage = 1
    /**
     * Page size sent as count; a page shorter than this is read as the last page.
     */
    var limit = 15
    /**
     * Holds only the most recent page from the server, not every row shown; the adapter owns the
     * full list.
     */
    var mData: ArrayList<MyWalletListBean.Data.List.DataX> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The adapter starts empty, and rows arrive only through setList or addData in getData.
        adapter = MyWalletAdapter(R.layout.item_my_wallet, arrayListOf())

        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getData(false)
        }
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a request is in flight, so a second page request cannot
        // overlap; every callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // The page number moves before the request; onError and onFailure move it back so a
            // retry asks for the same page.
            curPage++
        } else {
            curPage = 1
        }
        OkHttpUtils.RequestParams(URLConstants.getAccountRecord, "POST")
            .withTag(this)
            .addBody("type", type)
            .addBody("fx", "-")
            .addBody("page", curPage)
            .addBody("count", limit)
            .build<MyWalletListBean>(object : OkHttpCallback<MyWalletListBean> {
                override fun onSuccess(bean: MyWalletListBean) {
                    // The reply can arrive after the fragment has left its host, so it is dropped
                    // then.
                    if (!::adapter.isInitialized || !isAdded) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.list.data
                    // An empty page clears the rows on page 1 and ends load-more.
                    if (mData.isEmpty()) {
                        if (curPage == 1) {
                            adapter.setList(mData)
                        }
                        // The flag is true only while the whole list has fewer than limit rows,
                        // e.g. an empty first page gives 0 < 15, true.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        return
                    }
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }
                    // For example, 15 + 15 rows and then a page of 5 gives 35 rows in all, so
                    // loadMoreEnd gets false.
                    if (mData.size < limit) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh stops the spinner but keeps the rows already shown.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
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
