/*
 * Hands an OkHttp call's result to an optional OkHttpCallback, with the body read as
 * ShopStatusBean by OkHttpUtils.handleResult. Failures are logged in one line and posted to the
 * main thread. Cancelled calls are skipped on both paths.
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

class ShopStatusDataCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A failure on a call that is already cancelled is swallowed, so cancelling a request
        // never surfaces as an error to the callback.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        // Without a callback nothing is parsed.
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
