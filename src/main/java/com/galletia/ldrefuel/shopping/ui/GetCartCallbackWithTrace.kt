/*
 * Routes an OkHttp call's result to an optional OkHttpCallback typed to GetCarBean. Failures are
 * printed with a stack trace, logged and posted to the main thread. Responses are parsed as
 * GetCarBean by OkHttpUtils.handleResult. A call already cancelled when OkHttp reports back is
 * dropped.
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

class GetCartCallbackWithTrace(
    private val callback: OkHttpCallback<GetCarBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }

        e.printStackTrace()

        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // OkHttp invokes onFailure on a worker thread, so the callback is called from
            // Dispatchers.Main.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        // Because callback is a private val, this check smart-casts it to non-null for the
        // handleResult call below.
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
