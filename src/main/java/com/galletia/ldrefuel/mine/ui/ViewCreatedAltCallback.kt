/*
 * Adapts an OkHttp Callback to an optional OkHttpCallback for category-list data. Cancelled calls
 * end silently in both methods. Failures are logged and then delivered on the main dispatcher.
 * Responses are passed with the request URL to OkHttpUtils.handleResult, which parses them into
 * ProductCateIndexBean.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ViewCreatedAltCallback(
    private val callback: OkHttpCallback<ProductCateIndexBean>?,
    private val params: OkHttpUtils.RequestParams) : Callback{
    override fun onFailure(call: Call, e: java.io.IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // OkHttp invokes onFailure on a background thread, so the callback is switched to
        // Dispatchers.Main to keep UI work safe.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            return
        }
        callback?.also {
            // handleResult receives the raw response and decides how the parsed bean reaches the
            // callback.
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductCateIndexBean::class.java,
                it
            )
        }
    }

}
