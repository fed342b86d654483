/*
 * Adapts OkHttp's raw Callback to an optional OkHttpCallback for the product index request.
 * Failures are logged and passed to the listener on the main thread. Responses go to
 * OkHttpUtils.handleResult, typed as ProductIndexListBean, together with the request URL.
 * Cancelled calls are dropped on both paths.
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

class ProductIndexCallback(
    private val callback: OkHttpCallback<ProductIndexListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")

        // OkHttp runs enqueue callbacks on its own worker thread, so the listener is moved to the
        // main dispatcher to be able to touch views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // Closing on each early exit releases the connection, because nothing else reads this
            // response.
            response.close()
            return
        }
        val callback = callback ?: run { response.close(); return }

        OkHttpUtils.handleResult(
            params.url,
            response,
            ProductIndexListBean::class.java,
            callback,
        )
    }
}
