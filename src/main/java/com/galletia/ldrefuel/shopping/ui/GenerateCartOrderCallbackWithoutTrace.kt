/*
 * Routes the outcome of the cart-order request to an optional OkHttpCallback. A failure that was
 * not cancelled is logged by its message only, with no stack trace, and reported on the main
 * dispatcher. A response that was not cancelled is handed to OkHttpUtils.handleResult with
 * VerifyOrderBean.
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

class GenerateCartOrderCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation is silent here: nothing is logged and no callback runs.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url, response, VerifyOrderBean::class.java, callback
            )
        } else {
            // With no listener the body is never read, so the response is closed to release its
            // connection.
            response.close()
        }
    }
}
