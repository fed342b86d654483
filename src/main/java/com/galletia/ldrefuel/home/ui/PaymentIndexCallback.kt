/*
 * Adapts OkHttp's Callback for payment index requests: failures are logged and passed to the
 * OkHttpCallback on the main dispatcher, and responses go to OkHttpUtils.handleResult with
 * PaymentIndexBean as the target type. Cancelled calls are dropped on both paths.
 */
package com.galletia.ldrefuel.home.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.PaymentIndexBean
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PaymentIndexCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is ignored, so the caller hears nothing from a request it abandoned.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // OkHttp calls this on a worker thread, so the callback is moved onto the main thread.
        GlobalScope.launch(context = Dispatchers.Main, block = PaymentIndexFailureBlock(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // Closing frees the response body and its connection, since nothing reads it on this
            // path.
            response.close()
            return
        }
        callback?.run{
            OkHttpUtils.handleResult(params.url, response, PaymentIndexBean::class.java,callback)
        }
    }
}

/** Hands a failed request to the callback, run on the main dispatcher. */
internal fun PaymentIndexFailureBlock(callback: OkHttpCallback<*>?, e: IOException): suspend CoroutineScope.() -> Unit =
    { callback?.onFailure(e) }
