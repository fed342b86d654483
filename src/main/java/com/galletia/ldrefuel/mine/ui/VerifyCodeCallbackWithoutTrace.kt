/*
 * Delivers an OkHttp call's result to an optional OkHttpCallback typed to BaseBean. The body is
 * parsed as BaseBean by OkHttpUtils.handleResult. A failure is logged in one line, without a stack
 * trace, and passed on from the main thread.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class VerifyCodeCallbackWithoutTrace(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Delivery is moved to Dispatchers.Main since OkHttp calls onFailure off the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A cancelled call returns before parsing, so the callback hears nothing.
        if (call.isCanceled()) {
            return
        }
        if (callback != null) {
            // params!! throws when params is null, so params must be set whenever a callback is.
            OkHttpUtils.handleResult<BaseBean>(
                params!!.url,
                response,
                BaseBean::class.java,
                callback
            )
        }
    }
}
