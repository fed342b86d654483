/*
 * Hands an OkHttp call's result to the app's OkHttpCallback. A failure is logged in one line,
 * without a stack trace, and passed to callback.onFailure on the main thread. A response is given
 * to OkHttpUtils.handleResult with the request URL and BaseBean. Cancelled calls end silently.
 */
package com.galletia.user.ui

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ForgetPwdActivityChangePay1CallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // Enqueued calls report on OkHttp's worker thread, so the callback moves to the main one.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
    }
}
