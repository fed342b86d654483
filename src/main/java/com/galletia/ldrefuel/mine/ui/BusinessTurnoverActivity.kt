/*
 * Shows order counts and turnover for the day, the month and in total, fetched by one POST request
 * to the turnover endpoint. Loading runs once in onCreate and again on each pull-to-refresh.
 * getData builds the request, defines a callback that fills the text views, and enqueues an OkHttp
 * call whose result reaches that callback. Every callback path first checks that the activity is
 * still alive, then stops the refresh spinner before touching any other view.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityBusinessTurnoverBinding
import com.galletia.ldrefuel.mine.bean.BusineeTurnoverBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * @typescript 我的
 */
class BusinessTurnoverActivity : BaseActivity<ActivityBusinessTurnoverBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda registered here is the refresh handler, so pulling down calls getData
        // directly.
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        getData()
    }


    override fun onRefresh() {
        getData()
    }


    private fun getData() {
        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.turnover,
            "POST"
        ).withTag(this@BusinessTurnoverActivity)
        val listener: OkHttpCallback<BusineeTurnoverBean> =
            object : OkHttpCallback<BusineeTurnoverBean> {
                override fun onSuccess(bean: BusineeTurnoverBean) {
                    // Replies arrive after an async round trip, and the activity may be destroyed
                    // by then; returning here keeps the binding's views from being touched
                    // afterwards.
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)

                    val data = bean.data
                    // A null order block clears all three order fields, so no counts from an
                    // earlier refresh stay on screen.
                    if (data.order != null) {
                        binding.tvOrderCountDay.setText(data.order.day.toString())
                        binding.tvOrderCountMonth.setText(data.order.month.toString())
                        binding.tvOrderCount.setText(data.order.total.toString())
                    } else {
                        binding.tvOrderCountDay.setText("")
                        binding.tvOrderCountMonth.setText("")
                        binding.tvOrderCount.setText("")
                    }

                    // Turnover follows the same rule: null clears the three fields instead of
                    // keeping old values.
                    if (data.turnover != null) {
                        binding.tvTurnoverDay.setText(data.turnover.day.toString())
                        binding.tvTurnoverEMonth.setText(data.turnover.month.toString())
                        binding.tvTurnoverETotal.setText(data.turnover.total.toString())
                    } else {
                        binding.tvTurnoverDay.setText("")
                        binding.tvTurnoverEMonth.setText("")
                        binding.tvTurnoverETotal.setText("")
                    }
                }

                // Receives a server-side error code and message; only the message is shown, as a
                // short toast.
                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)
                    ToastUtil.showShort(msg)
                }

                // Transport failures show a fixed connection-failure toast instead of the
                // exception text.
                override fun onFailure(e: Exception) {
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.setRefreshing(false)
                    ToastUtil.showShort("网络连接失败")
                }
            }

        val builder: Request.Builder = Request.Builder().url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + requestParams.requestType)
        // requestType is set to "POST" above, so this branch is taken; the GET branch differs only
        // in how the call is built and in not printing the stack trace.
        if (requestParams.requestType == "POST") {
            val call: Call = requestParams.getPostCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp reports a cancelled call through onFailure as well; returning here
                    // skips both logging and the listener.
                    if (call.isCanceled()) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs callbacks on its own worker thread, so the failure is handed to
                    // the main dispatcher before the listener touches views.
                    GlobalScope.launch(Dispatchers.Main) { listener?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Closing the response releases its connection even though the body is never
                    // read.
                    if (call.isCanceled()) { response.close(); return }
                    if (listener != null) {
                        // Parsing and dispatch to the listener are left to
                        // OkHttpUtils.handleResult, given the URL, the raw response and the target
                        // bean class.
                        OkHttpUtils.handleResult(
                            requestParams.url,
                            response,
                            BusineeTurnoverBean::class.java,
                            listener
                        )
                    }
                }
            })
        } else if (requestParams.requestType == "GET") {
            val call: Call = requestParams.getGetCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) { listener?.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) { response.close(); return }
                    if (listener != null) {
                        OkHttpUtils.handleResult(
                            requestParams.url,
                            response,
                            BusineeTurnoverBean::class.java,
                            listener
                        )
                    }
                }
            })
        }
    }


}
