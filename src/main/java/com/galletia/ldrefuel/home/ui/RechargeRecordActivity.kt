/*
 * Loads the user's recharge records from the remitGetList endpoint and shows them in a list, with
 * an empty view when there are none. onCreate wires the pull-to-refresh control and the adapter,
 * then calls getData, which builds the request parameters and an OkHttp request and enqueues it.
 * Network results go to a callback object that stops the refresh spinner, refills the shared mData
 * list and toggles the empty view or shows a toast. The adapter must exist before any response
 * arrives, because onSuccess notifies it.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityRechargeRecordBinding
import com.galletia.ldrefuel.home.adapters.RechargeRecordAdapter
import com.galletia.ldrefuel.home.model.bean.RemitGetListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * 充值记录
 */
class RechargeRecordActivity : BaseActivity<ActivityRechargeRecordBinding>() {
    lateinit var listAdapter: RechargeRecordAdapter
    /**
     * curPage never changes from 1 and limit is 9999, so each load asks for up to 9999 records in
     * a single page.
     */
    var curPage = 1
    var limit = 9999
    /**
     * The adapter holds this same list, so onSuccess clears and refills it in place instead of
     * replacing it.
     */
    var mData = ArrayList<RemitGetListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A pull reruns the whole request; every callback branch resets isRefreshing so the
        // spinner stops.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)


        listAdapter = RechargeRecordAdapter(this, mData)

        binding.recyclerView.adapter = listAdapter

        getData()
    }

    private fun getData() {
        val httpUrl = URLConstants.remitGetList
        // The "GET" type chosen here decides which branch below builds and sends the call; page
        // and count are attached with addBody.
        val requestParams = OkHttpUtils.RequestParams(httpUrl, "GET")
            .withTag(this)
            .addBody("page", curPage)
            .addBody("count", limit)
        val callback = object : OkHttpCallback<RemitGetListBean> {
            override fun onSuccess(bean: RemitGetListBean) {
                // Skips view updates when the response arrives after the activity has been
                // destroyed.
                if (isDestroyed) return

                binding.swipeRefreshLayout.isRefreshing = false

                val data = bean.data.data
                // A null list leaves the previous rows and visibility untouched, while an empty
                // list clears the rows and shows emptyView instead of the RecyclerView.
                if (data != null) {
                    mData.clear()
                    mData.addAll(data)
                    if (mData.size == 0) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    listAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        // The builder only gets the URL here; getPostCall or getGetCall completes it and returns
        // the Call to enqueue. A type other than "POST" or "GET" enqueues nothing.
        val builder = Request.Builder()

        builder.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${requestParams.requestType}")
        if (requestParams.requestType == "POST") {
            requestParams.getPostCall(builder)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A canceled call ends silently, with no toast.
                        if (call.isCanceled()) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                        // OkHttp runs this callback off the main thread, so the failure is moved
                        // to Dispatchers.Main before it touches views or shows a toast.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The body of a canceled call is never read, so the response is closed
                        // here to release it.
                        if (call.isCanceled()) {
                            response.close()
                            return
                        }
                        // handleResult receives the URL, response, target bean class and callback,
                        // and passes the parsed result on to the callback.
                        callback?.run {
                            OkHttpUtils.handleResult(
                                requestParams.url,
                                response,
                                RemitGetListBean::class.java,
                                callback
                            )
                        }
                    }
                })
        } else if (requestParams.requestType == "GET") {
            requestParams.getGetCall(builder)
                .enqueue(object : Callback {
                    // Same handling as the POST branch, except that the stack trace is not
                    // printed.
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled()) {
                            return
                        }
                        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFailure(e)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled()) {
                            response.close()
                            return
                        }
                        callback?.run {
                            OkHttpUtils.handleResult(
                                requestParams.url,
                                response,
                                RemitGetListBean::class.java,
                                callback
                            )
                        }
                    }
                })
        }
    }
}
