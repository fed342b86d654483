/*
 * Routes the result of an OkHttp call for product details to an optional OkHttpCallback, handing
 * success responses to OkHttpUtils.handleResult with ProductDetailsBean as the target class.
 * Cancelled calls are ignored and never reach the callback.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class InfoDataCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        // Failures print a full stack trace as well as the log line.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // Switches to the main thread because OkHttp callbacks run on a worker thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) return
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, ProductDetailsBean::class.java, callback)
        }
    }
}
