/*
 * Passes an OkHttp call's result to an optional OkHttpCallback, reading the body as
 * BaseNullDataBean via OkHttpUtils.handleResult. Failures print a stack trace, are logged, and are
 * posted to the main thread. Calls already cancelled stop both paths before the callback.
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

class CancelCollectCallbackWithTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp reports on a worker thread, hence the main-thread launch. The safe call skips a
        // null callback.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        // Inside apply, this is the non-null callback, and that is what handleResult receives.
        callback?.apply {
            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, this)
        }
    }

}
