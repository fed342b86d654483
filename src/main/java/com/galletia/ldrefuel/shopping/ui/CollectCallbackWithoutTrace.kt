/*
 * Routes an OkHttp call's outcome to an optional OkHttpCallback, reading the body as
 * BaseNullDataBean via OkHttpUtils.handleResult. A failure gets a one-line log entry and is
 * delivered on the main thread. Cancelled calls never reach the callback.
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

class CollectCallbackWithoutTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Cancellation and a missing callback both close the body and return. After this check
        // callback is non-null, so apply always runs.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        callback?.apply {
            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, this)
        }
    }

}
