/*
 * Receives OkHttp results for a request whose response body is parsed as ProductIndexListBean and
 * passes them to an optional OkHttpCallback. Failures on calls that were not cancelled are
 * printed, logged and then delivered to the callback on the main dispatcher. Successful responses
 * go, with the request url, to OkHttpUtils.handleResult.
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

class GetDataCallbackWithTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so a caller that cancelled the request never sees
        // onFailure.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            if (callback != null) {
                OkHttpUtils.handleResult(
                    params.url,
                    response,
                    ProductIndexListBean::class.java,
                    callback
                )
            }
        }
    }
}
