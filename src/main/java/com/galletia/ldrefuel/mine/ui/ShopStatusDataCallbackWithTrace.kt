/*
 * Forwards an OkHttp call's result to an optional OkHttpCallback. Responses are parsed as
 * ShopStatusBean through OkHttpUtils.handleResult. IOExceptions are posted to Dispatchers.Main.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ShopStatusBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Like ShopStatusDataCallbackWithoutTrace, plus a printed stack trace on failure.
 */
class ShopStatusDataCallbackWithTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A failure on a call already cancelled is not logged or reported.
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp reports failures on a worker thread, so the callback is invoked from the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call returns at once and the callback is not told.
        if (call.isCanceled()) return
        // Parsing happens only with a non-null callback, which let passes in as it alongside
        // params.url.
        callback?.let {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ShopStatusBean::class.java,
                it
            )
        }
    }
}
