/*
 * Receives the outcome of the cart-order request from OkHttp and passes it to an optional
 * OkHttpCallback. A failure that was not cancelled is printed, logged and reported on the main
 * dispatcher. A response that was not cancelled goes to OkHttpUtils.handleResult with
 * VerifyOrderBean as the target class.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.VerifyOrderBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class GenerateCartOrderCallbackWithTrace(
    private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so the caller is never told about its own
        // cancellation.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp runs this callback on its worker thread, so the listener is switched to Main
        // here; a null callback makes this do nothing.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Only this class reads the body of a cancelled or unhandled response, so it closes them
        // here.
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url, response, VerifyOrderBean::class.java, callback
            )
        } else {
            response.close()
        }
    }
}
