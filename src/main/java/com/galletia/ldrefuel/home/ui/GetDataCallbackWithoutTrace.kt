/*
 * Receives OkHttp results for a request parsed as ProductIndexListBean and passes them to an
 * optional OkHttpCallback. A failure is only logged, with no stack trace printed. A response goes
 * to OkHttpUtils.handleResult only when the call is live and a callback exists.
 */
package com.galletia.ldrefuel.home.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class GetDataCallbackWithoutTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs enqueue callbacks off the main thread, so the failure is switched to
        // Dispatchers.Main before the callback sees it.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            if (callback != null) {
                OkHttpUtils.handleResult(params.url, response, ProductIndexListBean::class.java, callback)
            }
        }
    }
}
