/*
 * Shows the member's maintenance records in a pull-to-refresh list. onCreate wires the list to an
 * adapter over the shared mData list and loads once; each refresh calls getData again. getData
 * sends a page/count request to the memberMyUpkeep URL and, on success, replaces mData's contents
 * and redraws the list. Network failures are handed back to the main thread for the callback;
 * responses go through OkHttpUtils.handleResult.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityMaintenanceRecordBinding
import com.galletia.ldrefuel.mine.adapters.MaintenanceRecordAdapter
import com.galletia.ldrefuel.mine.bean.MemberMyUpkeepBean

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

/**
 * 维修记录
 */
class MaintenanceRecordActivity : BaseActivity<ActivityMaintenanceRecordBinding>() {

    /**
     * Never changed in this class, so every request asks for page 1; with count 9999 that one page
     * is meant to hold the whole list.
     */
    var curPage = 1
    var limit = 9999
    /**
     * The adapter keeps this same list object, so updates must clear and refill it in place rather
     * than assign a new list.
     */
    var mData: ArrayList<MemberMyUpkeepBean.Data.Data_2> = arrayListOf()
    lateinit var listAdapter: MaintenanceRecordAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every callback path below sets isRefreshing to false, which stops the spinner started by
        // this pull.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = MaintenanceRecordAdapter(this,mData)
        binding.recyclerView.adapter = listAdapter
        getData()
    }

    private fun getData() {
        // The type is fixed as "GET", so only the GET branch below runs; the tag ties the call to
        // this activity.
        val params = OkHttpUtils.RequestParams(URLConstants.memberMyUpkeep, "GET").withTag(this)
            .addBody("page", curPage)
            .addBody("count", limit)
        val callback = object : OkHttpCallback<MemberMyUpkeepBean> {
            override fun onSuccess(bean: MemberMyUpkeepBean) {
                // Stops a late response from touching views after the activity is destroyed.
                if (this@MaintenanceRecordActivity.isDestroyed) return
                binding.swipeRefreshLayout.isRefreshing = false
                val data = bean.data.data
                // A null list leaves the old rows on screen, while an empty list clears them.
                data?.let {
                    mData.clear()
                    mData.addAll(data)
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
        val request = Request.Builder()
        request.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // A type other than "POST" or "GET" sends nothing, and no callback runs.
        if (params.requestType == "POST") {
            params.getPostCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Canceled calls end silently and never reach the callback.
                    if (call.isCanceled) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    // OkHttp runs this on a background thread, so the callback is launched on Main
                    // to update views.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Closing the unused response frees its connection.
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, MemberMyUpkeepBean::class.java, callback)
                }
            })
        } else if (params.requestType == "GET") {
            // Handles canceled calls and failures the same way as the POST branch, except the
            // stack trace is not printed.
            params.getGetCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled) {
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(params.url, response, MemberMyUpkeepBean::class.java, callback)
                }
            })
        }
       }
}
