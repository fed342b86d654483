/*
 * Loads the signed-in member's message list into a pull-to-refresh RecyclerView. onCreate connects
 * the refresh gesture and the adapter to the shared mData list, then loads once, and every pull
 * repeats the request. Network callbacks arrive off the main thread. Failures are moved to the
 * main thread with GlobalScope, and responses are handed to OkHttpUtils.handleResult along with
 * responseCallback. Each responseCallback method stops the spinner first and returns early once
 * the activity is destroyed.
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
import com.galletia.ldrefuel.databinding.ActivityMessageListBinding
import com.galletia.ldrefuel.mine.adapters.MessageListAdapter
import com.galletia.ldrefuel.mine.bean.MesaageListBean

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request.Builder
import okhttp3.Response

class MessageListActivity : BaseActivity<ActivityMessageListBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * mData is given to the adapter in onCreate and is afterwards changed only in place, by clear
     * and addAll.
     */
    var mData = arrayListOf<MesaageListBean.DataInfo.Msg>()
    lateinit var listAdapter:MessageListAdapter

    override fun onRefresh() {
        getListData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener { getListData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = MessageListAdapter(this,mData)
        binding.recyclerView.adapter = listAdapter

        getListData()
    }

    fun getListData() {
        // The request is a POST to URLConstants.sendMsgList, tagged with this activity, with the
        // member id as the MemberId body field.
        val params = OkHttpUtils.RequestParams(URLConstants.sendMsgList, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
        val responseCallback = object : OkHttpCallback<MesaageListBean> {
            override fun onSuccess(bean: MesaageListBean) {
                // A reply can arrive after the screen is destroyed, and this guard skips touching
                // its views in that case.
                if (isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                val data = bean.data
                // When data is null, the spinner still stops but the previously shown messages
                // stay as they were.
                if (data != null){
                    // Clearing first makes a refresh replace the list rather than append to it, so
                    // 5 old messages and 3 new ones show 3, not 8.
                    mData.clear()
                    mData.addAll(data.msgList)
                    listAdapter.notifyDataSetChanged()
                }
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
        val builder = Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Only "POST" or "GET" sends a request, and any other requestType sends nothing and runs
        // no callback.
        if (params.requestType == "POST") {
            val postCall = params.getPostCall(builder)
            postCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelled calls return quietly, so cancellation shows no toast.
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // Deliver the failure on the main thread
                    GlobalScope.launch(Dispatchers.Main) {
                        responseCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        // The response of a cancelled call is closed without being read, so its
                        // result is discarded.
                        response.close()
                    } else {
                        // handleResult gets the URL, the raw response, the bean class to parse
                        // into and responseCallback.
                        OkHttpUtils.handleResult(params.url, response, MesaageListBean::class.java, responseCallback)
                    }
                }
            })
        } else if (params.requestType == "GET") {
            val getCall = params.getGetCall(builder)
            getCall.enqueue(object : Callback {
                // Same handling as the POST branch, except that the stack trace is not printed.
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        responseCallback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                    } else {
                        OkHttpUtils.handleResult(params.url, response, MesaageListBean::class.java, responseCallback)
                    }
                }
            })
        }
    }
}
