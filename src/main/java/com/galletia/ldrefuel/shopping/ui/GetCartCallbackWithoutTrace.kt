/*
 * Hands an OkHttp call's outcome to an optional OkHttpCallback typed to GetCarBean.
 * OkHttpUtils.handleResult parses the body with params.url. Failures are logged in one line,
 * without a stack trace, and passed on from the main thread. Cancelled calls stop both paths.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.GetCarBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetCartCallbackWithoutTrace(
    private val callback: OkHttpCallback<GetCarBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }

        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // This is posted to the main dispatcher since onFailure runs off the main thread; a
            // null callback skips delivery.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        // With no callback there is nothing to parse into. Callback being a private val lets
        // Kotlin treat it as non-null below.
        if (callback == null) {
            return
        }
        OkHttpUtils.handleResult(
            params.url,
            response,
            GetCarBean::class.java,
            callback
        )
    }
}
