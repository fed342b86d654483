/*
 * Shows a paged list of wallet account records in a pull-to-refresh RecyclerView, requested with a
 * "type" filter and "fx" set to "+". Both the first view creation and pull-to-refresh call
 * getData(false), which resets to page 1. The adapter's load-more listener calls getData(true),
 * which advances the page. getData enqueues the request with OkHttp, sends failures to the main
 * thread and passes responses through OkHttpUtils.handleResult to a callback that updates the
 * adapter, the spinner and curPage. The callback reads curPage to choose between replacing and
 * appending rows, and rolls it back when a load-more fails.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentMyWalletBinding
import com.galletia.ldrefuel.mine.adapters.MyWalletAdapter
import com.galletia.ldrefuel.mine.bean.MyWalletListBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import java.io.IOException

class MyWalletMidFragment(type: String = "") :
    BaseFragment<FragmentMyWalletBinding>() {
    /** Kept in the arguments, which the fragment manager hands back when it restores this fragment. */
    val type: String get() = requireArguments().getString("type", "")
    /**
     * Inside init, type names the constructor parameter rather than the getter above, so the
     * passed value is what gets stored.
     */
    init { arguments = Bundle().apply { putString("type", type) } }

    lateinit var adapter: MyWalletAdapter
    /**
     * One-based page number, sent as "page".
     */
    var curPage: Int = 1
    /**
     * Sent as "count", and also the page size below which load-more is ended.
     */
    var limit = 15
    /**
     * Holds only the most recently received page, because onSuccess reassigns it; the adapter owns
     * the rows on screen.
     */
    var mData = ArrayList<MyWalletListBean.Data.List.DataX>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter = MyWalletAdapter(R.layout.item_my_wallet, arrayListOf())
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            mData.clear()
            getData(false)
        }

        // With automatic load-more off, the next page is requested only through the listener set
        // below.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }

        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays disabled while a request is in flight so that a second page request
        // cannot overlap it; each callback re-enables it, though onSuccess does so only while the
        // fragment is added.
        adapter.loadMoreModule.isEnableLoadMore = false

        // For example, a load-more from page 3 requests page 4, while a refresh goes back to 1.
        curPage = if (isLoadMore) {
            curPage + 1
        } else {
            1
        }

        val params = OkHttpUtils.RequestParams(URLConstants.getAccountRecord, "POST")
            .withTag(this)
            .addBody("type", type)
            .addBody("fx", "+")
            .addBody("page", curPage)
            .addBody("count", limit)

        val callback: OkHttpCallback<MyWalletListBean> =
            object : OkHttpCallback<MyWalletListBean> {

                override fun onSuccess(bean: MyWalletListBean) {
                    if (this@MyWalletMidFragment::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true

                        mData = bean.data.list.data
                        // An empty page clears the rows on page 1 and ends load-more.
                        if (mData.isEmpty()) {
                            if (curPage == 1) adapter.setList(mData)
                            // The argument is true only when the whole list is shorter than one
                            // page, for example 0 rows on page 1, since 0 < 15.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                            return
                        }

                        if (curPage == 1) adapter.setList(mData)
                        else adapter.addData(mData)

                        // A short page means the server has nothing further. If limit is 15 and
                        // page 2 returns 7 rows, the adapter holds 22, so loadMoreEnd(false) is
                        // called.
                        if (mData.size < limit) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < limit)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment made in getData so that a retry requests the same
                        // page again.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else binding.swipeRefreshLayout.isRefreshing = false

                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else binding.swipeRefreshLayout.isRefreshing = false

                    ToastUtil.showShort("网络连接失败")
                }
            }

        val builder = Request.Builder().url(params.url)

        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)

        // The branch is picked from the request type given to RequestParams above.
        if (params.requestType == "POST") {
            val call = params.getPostCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports nothing to the callback.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs its callbacks off the main thread, so this switches to Main
                    // before the callback touches views and toasts.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        if (callback != null) {
                            // Hands the raw response, the target bean class and the callback to
                            // the shared result handler.
                            OkHttpUtils.handleResult(
                                params.url,
                                response,
                                MyWalletListBean::class.java,
                                callback
                            )
                        }
                    } else {
                        // Closing the response of a cancelled call releases its body and
                        // connection.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // This mirrors the POST branch, except that it does not print the stack trace on
            // failure.
            val call = params.getGetCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (callback != null) {
                            callback.onFailure(e)
                        }
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        if (callback != null) {
                            OkHttpUtils.handleResult(
                                params.url,
                                response,
                                MyWalletListBean::class.java,
                                callback
                            )
                        }
                    } else {
                        response.close()
                    }
                }
            })
        }
    }
}
