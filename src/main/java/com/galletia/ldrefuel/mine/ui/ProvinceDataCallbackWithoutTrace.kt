/*
 * Delivers a province-data OkHttp call's outcome to an optional OkHttpCallback. Failures are
 * logged in one line, without a stack trace, and posted to the main thread. Responses go with
 * params.url to OkHttpUtils.handleResult to be read as ProvinceBean. Calls already cancelled when
 * OkHttp reports back never reach the callback.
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

class ProvinceDataCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is closed here when nothing will read it, either because the call was cancelled
        // or because there is no callback.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProvinceBean::class.java,
                it
            )
        }
    }
}
