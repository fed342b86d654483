/*
 * Bridges a raw OkHttp Callback to the app's OkHttpCallback for the spec price request. Failures
 * are logged and forwarded on the main thread. Responses go to OkHttpUtils.handleResult, which
 * receives the request url, ProductGuiGePriceBean and the callback. Canceled calls reach no
 * callback.
 */
package com.galletia.ldrefuel.widget

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.ProductGuiGePriceBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ProductSpecPriceRequestCallback : Callback {
    private var callback: OkHttpCallback<ProductGuiGePriceBean>? = null
    private var params: OkHttpUtils.RequestParams

    constructor(
        callback: OkHttpCallback<ProductGuiGePriceBean>?,
        params: OkHttpUtils.RequestParams
    ) {
        this.callback = callback
        this.params = params
    }

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message);
        // OkHttp calls onFailure on a background thread, so the forward is posted to Main where
        // the callback may touch views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The unread response is closed so its connection is released when nobody will consume it.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, ProductGuiGePriceBean::class.java, it)
        }

    }
}
