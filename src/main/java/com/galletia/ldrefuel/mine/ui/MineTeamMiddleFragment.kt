/*
 * Shows a paged list of team entries (request type 2) with pull-to-refresh and a load-more footer.
 * Both gestures call getListData, which sets the page number, builds GET parameters and enqueues
 * an OkHttp call whose results reach an anonymous OkHttpCallback. That callback replaces the list
 * for page 1, appends for later pages, and ends load-more once a batch is shorter than the page
 * size. Load-more is disabled for the duration of each request and re-enabled by every success,
 * error or failure callback.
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
import com.galletia.ldrefuel.databinding.FragmentMineTeamMiddleBinding
import com.galletia.ldrefuel.mine.adapters.MineTeamLeftNewAdapter
import com.galletia.ldrefuel.mine.bean.MineTeamBean

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 *   desc   : 中层
 */
class MineTeamMiddleFragment : BaseFragment<FragmentMineTeamMiddleBinding>() {
    lateinit var adapter: MineTeamLeftNewAdapter
    var mData = ArrayList<MineTeamBean.Data.DataX>()
    /**
     * Also the threshold for detecting the last page: any batch smaller than this ends load-more.
     */
    var limit = 15 //每页请求个数
    /**
     * Reset to 1 by a refresh and incremented before each load-more request.
     */
    var curPage = 1 //当前第几页

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing false resets paging to page 1, so the refreshed result replaces the list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getListData(false)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty; the first getListData call fills it.
        adapter = MineTeamLeftNewAdapter(R.layout.item_mine_team, ArrayList())
        binding.recyclerView.adapter = adapter

        adapter!!.loadMoreModule.isAutoLoadMore = false
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            getListData(true)
        }

        getListData(false)
    }

    fun getListData(isLoadMore: Boolean) {
        // Disabled while a request is pending and re-enabled in each callback outcome.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        // For example, at page 3 a load-more requests page 4, while a refresh requests page 1.
        curPage = if (isLoadMore) {
            curPage + 1
        } else {
            1
        }
        val params = OkHttpUtils.RequestParams(URLConstants.myTeamList, "GET")
            .withTag(this)
            .addBody("type", 2)
            .addBody("curPage", curPage)
            .addBody("limit", limit)
        object :  OkHttpCallback<MineTeamBean> {
            override fun onSuccess(bean: MineTeamBean) {
                // Skips UI updates when the fragment is no longer added, because the response may
                // arrive after it leaves.
                if (!this@MineTeamMiddleFragment::adapter.isInitialized || !isAdded()) return
                if (!isLoadMore) {
                    // Only a refresh shows the swipe spinner, so only a refresh stops it.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter!!.loadMoreModule.isEnableLoadMore = true

                val list = bean.data.data
                // A null list leaves the shown data unchanged and just closes the load-more state.
                if (list == null) {
                    adapter!!.loadMoreModule.loadMoreComplete()
                    return
                }
                // Branches on curPage rather than isLoadMore, so a page-1 result always replaces
                // the list.
                if (curPage == 1) {
                    adapter!!.setList(list)
                } else {
                    adapter!!.addData(list)
                }

                // With a limit of 15, a first page of 10 calls loadMoreEnd(true), because the
                // adapter holds 10. A third page of 5 after 30 items calls loadMoreEnd(false),
                // because the adapter holds 35.
                if (list.size < limit) {
                    adapter!!.loadMoreModule.loadMoreEnd(adapter!!.data.size < limit)
                } else {
                    adapter!!.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                // Error and failure handling match: re-enable load-more, then report failure on
                // the footer or stop the spinner, then show a toast.
                adapter!!.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    adapter!!.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg!!)
            }

            override fun onFailure(e: Exception) {
                adapter!!.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    adapter!!.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }

        }.apply {
            // Runs with the callback as receiver. The request is sent only for "POST" or "GET",
            // and this method always builds "GET".
            val requestBuilder = Request.Builder()
            requestBuilder.url(params.url);
            LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
            if (params.requestType == "POST") {
                params.getPostCall(requestBuilder).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Calls cancelled through the request tag end silently without notifying
                        // the callback.
                        if (call.isCanceled) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(
                            OkHttpUtils.TAG, "onFailure: " + e.message
                        )
                        // OkHttp runs this on a background thread, so the callback is moved to the
                        // main thread before it touches views.
                        GlobalScope.launch(Dispatchers.Main) {
                            this@apply!!.onFailure(
                                e
                            )
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled) {
                            return
                        }
                        if (this@apply != null) {
                            // Hands the raw response and the bean class to
                            // OkHttpUtils.handleResult, which receives this callback.
                            OkHttpUtils.handleResult(params!!.url, response, MineTeamBean::class.java, this@apply)
                        }
                    }
                })
            } else if (params.requestType == "GET") {
                // The path this fragment takes, since its parameters specify "GET".
                params.getGetCall(requestBuilder)
                    .enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (call.isCanceled()) {
                                return
                            }
                            LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                            GlobalScope.launch(Dispatchers.Main) {
                                this@apply.onFailure(
                                    e
                                )
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (call.isCanceled()) {
                                return
                            }
                            if (this@apply != null) {
                                OkHttpUtils.handleResult(
                                    params.url,
                                    response,
                                    MineTeamBean::class.java,
                                    this@apply
                                )
                            }
                        }
                    })
            }
        }
    }


}
