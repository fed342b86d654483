/*
 * Shows the member's bonus details as a paged list, and lets the user claim a single row or claim
 * everything at once. getData fetches a page by POST into the adapter, driven by pull-to-refresh,
 * the adapter's load-more listener and the first call in onCreate; curPage and the captured
 * requestPage decide which answers still count. Claiming one row goes through lingQuCommission and
 * then reloads page 1. Claiming everything first shows a blocking loading popup, stores it in
 * dialog, and then posts a message to AHandler, which sends the request and closes the activity
 * once it succeeds.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityGetBenefitsBinding
import com.galletia.ldrefuel.mine.adapters.GetBenefitsNewAdapter
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.GetBenefitsBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class GetBenefitsActivity : BaseActivity<ActivityGetBenefitsBinding>() {
    /**
     * One-based page index: raised before a load-more request, reset to 1 on refresh, and lowered
     * again when a load-more fails and no later request has moved it.
     */
    var curPage = 1
    /**
     * Sent as PageSize, and also the threshold for deciding that a returned page was the last one.
     */
    var limit = 15
    lateinit var adapter: GetBenefitsNewAdapter
    /**
     * Holds only the rows of the latest successful page, replaced on each answer; the accumulated
     * list lives in adapter.data.
     */
    var mData: ArrayList<GetBenefitsBean.DataInfo.BonusDetail> = ArrayList()


    /**
     * Assigned only in feedbackMessage, so it must not be read before the claim-all action has
     * run.
     */
    lateinit var handler: AHandler
    /**
     * Set by the title action just before feedbackMessage, which dereferences it with !!.
     */
    var dialog: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; the first page arrives through setList in getData's success path.
        adapter = GetBenefitsNewAdapter(R.layout.item_get_benefits, ArrayList())
        // Registering tvSub is what makes the child-click listener below fire for that view; the
        // listener sends the row's finId as a string.
        adapter.addChildClickViewIds(R.id.tvSub)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvSub) {
                val bean = adapter.getItem(position) as GetBenefitsBean.DataInfo.BonusDetail
                lingQuCommission(bean.finId.toString())
            }
        }
        binding.recyclerView.adapter = adapter
        // The popup must be shown and stored in dialog before feedbackMessage runs, because
        // AHandler is built from dialog!!.
        binding.titleGetBanefits.setMoreTextAction(View.OnClickListener {
            dialog = XPopup.Builder(this).dismissOnTouchOutside(false)
                .asLoading("正在领取收益中，请稍候...").show()
            feedbackMessage()
        })
        // Automatic load-more is off, so getData(true) runs only when the module invokes this
        // listener.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        getData(false)

    }

    /**
     * Turns load-more off while the request is in flight, then moves curPage. Example: on page 2 a
     * load-more makes it 3, while a refresh sets it to 1; the value is snapshotted so the
     * callbacks can tell whether a newer call has moved it since.
     */
    private fun getData(isLoadMore: Boolean) {
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else { //下拉刷新
            curPage = 1
        }
        // Because curPage is shared by every in-flight request, each callback compares it against
        // this copy instead of trusting its current value.
        val requestPage = curPage

        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.getReceiveDetail, "POST"
        )
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .addBody("PageIndex", curPage)
            .addBody("PageSize", limit)


        val callback: OkHttpCallback<GetBenefitsBean> =
            object : OkHttpCallback<GetBenefitsBean> {
                override fun onSuccess(bean: GetBenefitsBean) {
                    // Drops the answer if the adapter was never set up or the activity is gone, so
                    // no views are touched after teardown.
                    if (!this@GetBenefitsActivity::adapter.isInitialized || isDestroyed) return
                    // A next-page answer that arrives after a refresh has moved the page is dropped.
                    if (isLoadMore && requestPage != curPage) return
                    // Only a refresh started the spinner, so only a refresh stops it here.
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mData = bean.data.bonusDetailList
                    // An empty page finishes loading without touching the list, so on a refresh
                    // the rows already shown stay in place.
                    if (mData.isEmpty()) {
                        adapter.loadMoreModule.loadMoreComplete()
                        return
                    }
                    // Replace or append is chosen by curPage, not by isLoadMore: page 1 replaces
                    // the whole list.
                    if (curPage == 1) {
                        adapter.setList(mData)
                    } else {
                        adapter.addData(mData)
                    }

                    // A short page ends paging. The flag is true only when the whole list is
                    // smaller than one page. Example with limit 15: page 1 returning 9 rows gives
                    // total 9, so true; page 3 returning 4 rows after 30 gives total 34, so false.
                    if (mData.size < limit) {
                        val total = adapter.data.size
                        adapter.loadMoreModule.loadMoreEnd(total < limit)
                    } else {
                        // A full page means more rows may exist, so the module is left ready for
                        // another load.
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // A server-side error: it re-enables load-more, undoes the page step or stops the
                // spinner, and shows the server's message.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Steps back only if no newer request moved the page. Example: a request
                        // for page 3 fails while curPage is still 3, so it becomes 2 and the retry
                        // asks for page 3 again.
                        if (curPage == requestPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Same recovery as onError for transport failures, but with a fixed
                // network-failure message instead of a server text.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (curPage == requestPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            }

        // The request type was fixed as "POST" above, so the first branch is the one that runs
        // here; the GET branch follows the same flow.
        val requestBuild = Request.Builder()
        requestBuild.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            val callPost = requestParams.getPostCall(requestBuild)
            callPost.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports nothing, so no callback runs for it.
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp calls back on a background thread, so the failure is moved onto the
                    // main dispatcher before any view is touched.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // Closing the response on cancel releases its body, because no one else will
                    // read it.
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult(
                            requestParams.url,
                            response,
                            GetBenefitsBean::class.java,
                            it
                        )
                    }
                }
            })
        } else if (requestParams.requestType == "GET") {
            // Mirrors the POST branch, except the failure is not printed to the stack trace.
            requestParams.getGetCall(requestBuild).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult(
                            requestParams.url,
                            response,
                            GetBenefitsBean::class.java,
                            it
                        )
                    }
                }
            })
        }
    }

    /**
     * Claims a single bonus row by finId. Every outcome stops the refresh spinner and shows a
     * toast, and each outcome is ignored once the activity is destroyed; success also reloads page
     * 1 so the list reflects the claim.
     */
    private fun lingQuCommission(finId: String) {
        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.lingQuCommission, "POST"
        )
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .addBody("FinId", finId)

        val callback: OkHttpCallback<BaseNullDataBean> =
            object :
                OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("领取成功")
                    // Reloading from page 1 replaces the list, which drops any pages that were
                    // loaded further down.
                    getData(false)
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            }

        val requestBuild = Request.Builder()
        requestBuild.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        if (requestParams.requestType == "POST") {
            val callPost = requestParams.getPostCall(requestBuild)
            // The same enqueue pattern as in getData, parsing into BaseNullDataBean instead.
            callPost.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult(
                            requestParams.url,
                            response,
                            BaseNullDataBean::class.java,
                            it
                        )
                    }
                }
            })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(requestBuild).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) { response.close(); return }
                    callback?.let {
                        OkHttpUtils.handleResult(
                            requestParams.url,
                            response,
                            BaseNullDataBean::class.java,
                            it
                        )
                    }
                }
            })
        }
    }

    /**
     * Builds a new AHandler around the current popup on each call and posts message 1. The
     * no-argument Handler binds to the calling thread's looper, which is the main thread here
     * because the click handler calls it.
     */
    private fun feedbackMessage() {
        handler = AHandler(dialog!!)
        val message: Message = handler.obtainMessage(1)
        handler.sendMessage(message)
    }

    /**
     * An inner class, so its callbacks can reach the activity's isDestroyed and finish. It keeps
     * its own reference to the popup it must dismiss.
     */
    inner class AHandler(var dialog: BasePopupView) :
        Handler() { //实现handleMessage方法，用于接收Message提示，更新UI

        override fun handleMessage(msg: Message) {
            // Only message 1 is acted on; any other what value is ignored.
            if (msg.what == 1) {
                val requestParams = OkHttpUtils.RequestParams(
                    URLConstants.lingQuAllCommission, "POST"
                )
                    .withTag(this)
                    .addBody("MemberId", UserInfoMgr.memberId)
                // Unlike the other callbacks, only onSuccess checks isDestroyed; the error paths
                // just dismiss the popup and leave the user on the screen.
                val callback: OkHttpCallback<BaseNullDataBean> =
                    object : OkHttpCallback<BaseNullDataBean> {
                        override fun onSuccess(bean: BaseNullDataBean) {
                            if (isDestroyed) return
                            ToastUtil.showShort("领取成功")
                            // finish runs only after the popup's dismissal completes, so the
                            // activity closes with no popup still attached.
                            dialog.dismissWith {
                                finish()
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            dialog?.dismiss()
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            dialog?.dismiss()
                            ToastUtil.showShort("网络连接失败")
                        }
                    }

                val requestBuild = Request.Builder()
                requestBuild.url(requestParams.url)
                LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
                if (requestParams.requestType == "POST") {
                    val callPost = requestParams.getPostCall(requestBuild)
                    // The same pattern again: cancelled calls are dropped, failures hop to the
                    // main thread, and responses go to handleResult with BaseNullDataBean.
                    callPost.enqueue(object : okhttp3.Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (call.isCanceled) return
                            e.printStackTrace()
                            LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                            GlobalScope.launch(Dispatchers.Main) {
                                callback?.onFailure(e)
                            }
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            if (call.isCanceled) { response.close(); return }
                            callback?.let {
                                OkHttpUtils.handleResult(
                                    requestParams.url,
                                    response,
                                    BaseNullDataBean::class.java,
                                    it
                                )
                            }
                        }
                    })
                } else if (requestParams.requestType == "GET") {
                    requestParams.getGetCall(requestBuild).enqueue(object : okhttp3.Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (call.isCanceled) return
                            LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                            GlobalScope.launch(Dispatchers.Main) {
                                callback?.onFailure(e)
                            }
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            if (call.isCanceled) { response.close(); return }
                            callback?.let {
                                OkHttpUtils.handleResult(
                                    requestParams.url,
                                    response,
                                    BaseNullDataBean::class.java,
                                    it
                                )
                            }
                        }
                    })
                }
            }

        }
    }


}
