/*
 * Delivers an OkHttp call's outcome to an optional OkHttpCallback, with successful bodies parsed
 * as ConfirmOrderMultiBean by OkHttpUtils.handleResult. Failures are logged with a stack trace on
 * the calling thread and then forwarded on the main dispatcher, and cancelled calls reach no
 * callback at all.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderMultiBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class VerifyCartCallback(private val callback: OkHttpCallback<*>?,
                         private val params: OkHttpUtils.RequestParams): Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is dropped silently, so its caller gets neither a failure nor a result.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // No one will read this body, so it is closed here to release the connection.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, ConfirmOrderMultiBean::class.java, callback)
    }
}
