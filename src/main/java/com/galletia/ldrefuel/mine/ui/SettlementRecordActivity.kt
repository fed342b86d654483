/*
 * Shows the member's settlement records in a list that reloads on pull-to-refresh. onCreate and
 * each swipe call getData. getData posts the member id to the settlement-record endpoint and
 * passes the response, with SettlementRecordBean, to an OkHttpCallback. That callback stops the
 * refresh spinner and then either rebuilds the list adapter or shows a toast. Each callback path
 * returns early once the activity is destroyed, so the binding's views are never touched after
 * teardown.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivitySettlementRecordBinding
import com.galletia.ldrefuel.mine.adapters.SettlementRecordAdapter
import com.galletia.ldrefuel.mine.bean.SettlementRecordBean

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class SettlementRecordActivity : BaseActivity<ActivitySettlementRecordBinding>(), SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        getData()
    }

    /**
     * Assigned only in onSuccess, so reading it before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: SettlementRecordAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A lambda is registered here, so swipes call getData directly instead of going through
        // onRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        // Starts the first load as soon as the activity is created.
        getData()
    }

    private fun getData() {
        // The params are built as a POST whose only body field is the member id, so the POST
        // branch below is the one taken.
        val params = OkHttpUtils.RequestParams(URLConstants.settlementRecord, "POST")
            .withTag(this).addBody("MemberId", UserInfoMgr.memberId)
        val callback = object : OkHttpCallback<SettlementRecordBean> {
            override fun onSuccess(bean: SettlementRecordBean) {
                // A reply can arrive after the user has left the screen, and returning here keeps
                // the binding's views untouched on a destroyed activity.
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                val datas = bean.data.msgList
                // Each success installs a new layout manager and adapter instead of updating the
                // old ones, so a refresh replaces the whole list.
                binding.recyclerView.layoutManager = LinearLayoutManager(this@SettlementRecordActivity)
                listAdapter = SettlementRecordAdapter(this@SettlementRecordActivity, datas)
                binding.recyclerView.adapter = listAdapter
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.run {
            val request = Request.Builder()
            request.url(params.url)
            LogUtil.d(TAG, "build requestType = ${params.requestType}")
            // Only "POST" and "GET" are handled; any other type builds the request but sends
            // nothing, and no callback fires.
            if (params.requestType == "POST") {
                val call = params.getPostCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A cancelled call is dropped without resetting the spinner or showing a
                        // toast.
                        if (call.isCanceled) {
                            return
                        }
                        e.printStackTrace()
                        LogUtil.e(TAG, "onFailure: " + e.message)
                        // OkHttp delivers this on a background thread, so the UI callback is
                        // launched on the main dispatcher.
                        GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled || callback == null) {
                            // Closing the unread response releases its connection.
                            response.close()
                            return
                        }
                        // handleResult receives the URL, the response, the bean class and the
                        // callback.
                        handleResult(params.url, response, SettlementRecordBean::class.java, callback)
                    }
                })
            } else if (params.requestType == "GET") {
                // Handled the same way as the POST branch, except that no stack trace is printed
                // on failure.
                val call = params.getGetCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (call.isCanceled) {
                            return
                        }
                        LogUtil.e(TAG, "onFailure:" + e.message)
                        GlobalScope.launch(Dispatchers.Main) { callback.onFailure(e) }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (call.isCanceled || callback == null) {
                            response.close()
                            return
                        }
                        handleResult(params.url, response, SettlementRecordBean::class.java, callback)
                    }
                })
            }
        }
    }
}
