/*
 * Hands an OkHttp call's outcome to an optional OkHttpCallback. The response is read as
 * MerchantProductDetailBean by OkHttpUtils.handleResult. Failures reach the callback on the main
 * thread after a one-line log entry.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.MerchantProductDetailBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Same as GetInfoDataCallbackWithTrace, except that failures are logged without printing the stack
 * trace.
 */
class GetInfoDataCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    @Override
    public override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls onFailure off the main thread, so delivery is launched on Dispatchers.Main.
        // A null callback turns the block into a no-op.
        GlobalScope.launch(Dispatchers.Main) { if (callback != null) callback.onFailure(e) }
    }

    @Override
    @Throws(IOException::class)
    public override fun onResponse(call: Call, response: Response) {
        // A call cancelled before its response arrives closes the body and returns, so the
        // callback hears nothing.
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url, response,
                MerchantProductDetailBean::class.java, callback
            )
        } else {
            // Nothing will read the body without a callback, so it is closed to free the
            // connection.
            response.close()
        }
    }
}
