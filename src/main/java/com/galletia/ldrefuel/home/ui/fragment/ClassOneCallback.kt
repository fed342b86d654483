/*
 * Bridges an OkHttp request to an optional OkHttpCallback and decodes successful bodies as
 * ProductCateIndexBean. Failures are logged and then forwarded on the main thread. Responses go to
 * OkHttpUtils.handleResult along with the request URL taken from params, and that call does the
 * parsing and dispatch.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ClassOneCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so whoever cancelled gets no onFailure.
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp runs this on a background thread, so the listener is switched onto the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // When nothing will consume the response, it is closed here to release its body and
        // connection.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductCateIndexBean::class.java,
                it
            )
        }
    }
}
