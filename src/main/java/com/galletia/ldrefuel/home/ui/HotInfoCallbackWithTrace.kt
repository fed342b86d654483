/*
 * Receives OkHttp results for the hot-search request, whose body is parsed as HotSearchBean, and
 * forwards them to an optional OkHttpCallback. Failures on live calls are printed and logged, then
 * reported on the main dispatcher. Successes go, with the request url, to
 * OkHttpUtils.handleResult.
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

class HotInfoCallbackWithTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // The callback may be null, in which case the failure is only logged and printed.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            if (callback != null) {
                OkHttpUtils.handleResult(params.url, response, HotSearchBean::class.java, callback)
            }
        }
    }
}
