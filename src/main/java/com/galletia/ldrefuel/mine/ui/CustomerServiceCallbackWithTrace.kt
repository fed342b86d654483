/*
 * Handles a finished request whose body should become CustomerServiceData and forwards the outcome
 * to an optional OkHttpCallback. Unless the call was canceled, a response is parsed by
 * OkHttpUtils.handleResult using the request URL. A canceled call reports nothing.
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

// POST callback: prints the stack trace on failure and reports it on the main thread
class CustomerServiceCallbackWithTrace(private val callback: OkHttpCallback<CustomerServiceData>?,
                                       private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        // The full trace goes to standard error, while LogUtil gets only the message text.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp runs enqueue callbacks on its own worker threads, so the listener is switched to
        // Dispatchers.Main before it can touch the UI.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) { response.close(); return }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, CustomerServiceData::class.java, callback)
        }
    }
}
