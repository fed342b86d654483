/*
 * Sends the add-product reply, whose URL comes from JsonRequestParams, to OkHttpUtils.handleResult
 * as BaseNullDataBean for the OkHttpCallback. The response is closed whenever it is not handed on.
 * Failures reach the callback on the main thread.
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

/**
 * Same as AddProductCallbackWithTrace, except that a failure is only logged and no stack trace is
 * printed.
 */
class AddProductCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val requestParams: OkHttpUtils.JsonRequestParams
) : Callback {

    @Override
    public override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is neither logged nor reported.
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) { if (callback != null) callback.onFailure(e) }
    }

    @Override
    @Throws(IOException::class)
    public override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // Closing before the return releases the connection held by the cancelled call's
            // unread body.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(requestParams.url, response, BaseNullDataBean::class.java, callback)
        } else {
            // Without a listener, the response is closed instead of being handed to handleResult.
            response.close()
        }
    }
}
