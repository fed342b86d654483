/*
 * Adapts OkHttp's Callback to an app-level OkHttpCallback for ProductCateIndexBean responses.
 * Transport failures are logged and forwarded to the wrapped callback on the main thread.
 * Responses go, with the request URL, to OkHttpUtils.handleResult for parsing. A cancelled call
 * reaches neither path.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class ProductCateIndexPostCallback(
    private val callback: OkHttpCallback<ProductCateIndexBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            // Do not invoke callback
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp runs this on a background thread, so the failure is reposted to the main
        // dispatcher before it reaches the wrapped callback.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // Do not invoke callback
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductCateIndexBean::class.java,
                callback
            )
        }
    }
}
