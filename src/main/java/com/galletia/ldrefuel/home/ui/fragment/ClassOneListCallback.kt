/*
 * Connects an OkHttp request to an optional OkHttpCallback for product lists, decoding bodies as
 * ProductIndexListBean. Failures are printed, logged and forwarded on the main thread. Successful
 * responses pass with their URL to OkHttpUtils.handleResult, which parses them and reports to the
 * listener.
 */
package com.galletia.ldrefuel.home.ui.fragment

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

class ClassOneListCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // The listener is moved off OkHttp's worker thread because it usually touches views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call still owns its response, so the response is closed before returning.
        if (call.isCanceled) { response.close(); return }
        callback?.let {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductIndexListBean::class.java,
                it
            )
        }
    }
}
