/*
 * Receives an OkHttp result for customer-service data and passes it to an optional OkHttpCallback.
 * Failures are logged and then reported on the main thread. Responses go to
 * OkHttpUtils.handleResult along with the request URL and CustomerServiceData as the target type.
 * Canceled calls are dropped on both paths.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.bean.CustomerServiceData

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CustomerServiceCallback(private val callback: OkHttpCallback<CustomerServiceData>?,
                              private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Closing the response here releases the connection, because nothing later reads it.
        if (call.isCanceled) { response.close(); return }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, CustomerServiceData::class.java, callback)
        }
    }
}
