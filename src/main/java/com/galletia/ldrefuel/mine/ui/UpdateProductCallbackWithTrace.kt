/*
 * Routes the result of an OkHttp product update request to an optional OkHttpCallback: failures
 * are logged with a stack trace and delivered on the main thread, and responses are parsed by
 * OkHttpUtils.handleResult as BaseNullDataBean.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UpdateProductCallbackWithTrace(
    /** 请求回调  */
    private val callback: OkHttpCallback<*>?,
    private val requestParams: OkHttpUtils.JsonRequestParams
) : Callback {


    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls are dropped silently, so the caller gets no failure for a request it
        // cancelled.
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // Closed even when cancelled, so the unread response body is not left open.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(requestParams.url, response, BaseNullDataBean::class.java, callback)
        } else {
            // With no callback nobody reads the body, so it is closed here to release the
            // connection.
            response.close()
        }
    }
}
