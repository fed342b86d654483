/*
 * Shows the replenish-energy records in a pull-to-refresh list. The list is loaded once in
 * onCreate and again on every swipe refresh. Each load builds a request through
 * OkHttpUtils.RequestParams, sends it with OkHttp and hands the response and callback to
 * OkHttpUtils.handleResult. A successful result replaces the contents of mData in place and then
 * notifies the adapter, which shares that same list.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityReplenishEnergyRecordBinding
import com.galletia.ldrefuel.home.adapters.ReplenishEnergyRecordAdapter
import com.galletia.ldrefuel.home.model.bean.EnergyGetListBean

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * 补能记录
 */
class ReplenishEnergyRecordActivity : BaseActivity<ActivityReplenishEnergyRecordBinding>() {

    lateinit var listAdapter: ReplenishEnergyRecordAdapter
    /**
     * The adapter holds this same list object, so it must be changed with clear/addAll and never
     * reassigned, or the screen would keep showing the old list.
     */
    var mData = arrayListOf<EnergyGetListBean.Data.Data_2>()

    var curPage = 1
    /**
     * curPage never changes here and the count is 9999, so one request returns the whole record
     * list and no paging happens.
     */
    var limit = 9999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter must be created before getData runs, because onSuccess calls
        // notifyDataSetChanged on listAdapter.
        listAdapter = ReplenishEnergyRecordAdapter(this, mData)
        binding.recyclerView.adapter = listAdapter

        getData()
    }

    private fun getData() {
        // requestType is fixed to "GET", so only the GET branch below runs for this screen.
        val params = OkHttpUtils.RequestParams(URLConstants.energyGetList, "GET")
            .withTag(this)
            .addBody("page", curPage)
            .addBody("count", limit)

        val callback = object : OkHttpCallback<EnergyGetListBean> {
            override fun onSuccess(bean: EnergyGetListBean) {
                // The reply can arrive after the screen is closed, so returning here keeps the
                // views of a destroyed activity untouched.
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false

                val data = bean.data.data
                // A null list leaves the previous records on screen, while an empty list clears
                // them.
                if (data != null) {
                    mData.clear()
                    mData.addAll(data)
                    listAdapter.notifyDataSetChanged()
                }
            }

            // Every outcome turns off the refresh spinner, so a failed pull does not leave it
            // spinning.
            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }

        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")

        if (params.requestType == "POST") {
            val call = params.getPostCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports nothing, so no toast or spinner change happens.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp calls onFailure on a background thread, so the failure is posted to
                    // the main dispatcher before the callback touches views.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        // The response is closed even though it is discarded, so the connection is
                        // released.
                        response.close()
                        return
                    }
                    callback?.let {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            EnergyGetListBean::class.java,
                            it
                        )
                    }
                }
            })
        } else if (params.requestType == "GET") {
            val call = params.getGetCall(builder)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    // Same main-thread hop as the POST branch, without printing the stack trace.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFailure(e)
                    }

                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    callback?.let {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            EnergyGetListBean::class.java,
                            it
                        )
                    }
                }
            })
        }
    }
}
