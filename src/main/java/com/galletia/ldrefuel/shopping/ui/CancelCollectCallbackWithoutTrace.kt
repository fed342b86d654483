/*
 * Forwards an OkHttp call's outcome to an optional OkHttpCallback. The body is read as
 * BaseNullDataBean by OkHttpUtils.handleResult. A failure gets a one-line log entry and is
 * delivered on the main thread. Cancelled calls are dropped.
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

class CancelCollectCallbackWithoutTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // This runs on Dispatchers.Main because onFailure arrives on a worker thread; a null
            // callback makes it a no-op.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        // this inside apply is the callback itself, passed as the receiver of parsed results.
        callback?.apply {
            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, this)
        }
    }

}
