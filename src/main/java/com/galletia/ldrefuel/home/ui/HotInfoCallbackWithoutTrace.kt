/*
 * Receives OkHttp results for the hot-search request, parsed as HotSearchBean, and forwards them
 * to an optional OkHttpCallback. Failures on live calls are logged without a stack trace and
 * reported on the main dispatcher.
 */
package com.galletia.ldrefuel.home.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.HotSearchBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class HotInfoCallbackWithoutTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            if (callback != null) {
                OkHttpUtils.handleResult(params.url, response, HotSearchBean::class.java, callback)
                // Returning here leaves the response with handleResult.
                return
            }
        }
        // Only a cancelled call or a missing callback reaches this point, and closing the response
        // frees its connection.
        response.close()
    }
}
