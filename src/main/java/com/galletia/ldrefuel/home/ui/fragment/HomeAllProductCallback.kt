/*
 * Adapts an OkHttp Callback so a home product-list request reports to an OkHttpCallback. Failures
 * are logged and forwarded on the main thread, and responses go to OkHttpUtils.handleResult typed
 * as ProductIndexListBean. Cancelled calls are dropped silently in both paths.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HomeAllProductCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call also reaches onFailure, so returning here keeps a cancellation from
        // being reported as an error.
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)

        // OkHttp invokes Callback methods on its own worker threads, so the failure is reposted to
        // the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            return
        }
        callback?.also { OkHttpUtils.handleResult(params.url, response, ProductIndexListBean::class.java, it) }
    }
}
