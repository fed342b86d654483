/*
 * Delivers an OkHttp call's result to an optional OkHttpCallback, with the body parsed as
 * BaseNullDataBean by OkHttpUtils.handleResult. Failures are printed, logged and posted to the
 * main thread. A cancelled call, or a missing callback, closes the response instead.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class CollectCallbackWithTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        // apply returns its non-null receiver, so the elvis branch runs only when callback is
        // null. That branch closes a body no one will read.
        callback?.apply {
            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, this)
        } ?: response.close()
    }

}
