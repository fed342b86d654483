/*
 * Connects an OkHttp call to an optional OkHttpCallback. A failure is printed with its stack
 * trace, logged, and then passed on from the main thread. A response goes with params.url to
 * OkHttpUtils.handleResult to be read as MerchantProductDetailBean. If the call is already
 * cancelled when OkHttp reports back, neither path reaches the callback.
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

class GetInfoDataCallbackWithTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    @Override
    public override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp reports enqueued calls on a worker thread, so the failure is posted to
        // Dispatchers.Main. With a null callback the launched block does nothing.
        GlobalScope.launch(Dispatchers.Main) { if (callback != null) callback.onFailure(e) }
    }

    @Override
    @Throws(IOException::class)
    public override fun onResponse(call: Call, response: Response) {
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
            // With no callback the body is never read, so it is closed here to release the
            // connection.
            response.close()
        }
    }
}
