/*
 * Passes an OkHttp call's result to an optional OkHttpCallback, with ProvinceBean as the type
 * OkHttpUtils.handleResult parses into. A call already cancelled when reported is ignored.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.ProvinceBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Same flow as ProvinceDataCallbackWithoutTrace, but also prints the failure stack trace.
 */
class ProvinceDataCallbackWithTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            // The safe call makes the posted block a no-op without a callback. The IOException is
            // handed over unchanged, on the main thread.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call or a missing callback closes the body and stops. As a result, the let
        // below only ever runs with a callback.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, ProvinceBean::class.java, it)
        }
    }
}
