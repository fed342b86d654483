/*
 * Handles the OkHttp result of a confirm-order request. Successful responses go to
 * OkHttpUtils.handleResult to be parsed as ConfirmOrderMultiBean and passed to the caller's
 * callback. Transport failures are logged with a stack trace and sent to the callback on the main
 * thread. Cancelled calls are ignored on both paths.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderMultiBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class VerifyCartOrderCallback(
    private val callback: OkHttpCallback<*>?,
    private val requestParams: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so the caller hears no failure for a request it
        // dropped.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp runs this method on a background thread, so onFailure is posted to the main
        // dispatcher where the callback can touch views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // With no callback there is nowhere to deliver the result, so handleResult is skipped.
        if (call.isCanceled || callback == null) return
        OkHttpUtils.handleResult(
            requestParams.url,
            response,
            ConfirmOrderMultiBean::class.java,
            callback
        )
    }
}
