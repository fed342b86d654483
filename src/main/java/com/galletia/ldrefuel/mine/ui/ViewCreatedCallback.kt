/*
 * Connects an OkHttp request for category-list data to an optional OkHttpCallback. If the call was
 * not cancelled, I/O failures are printed, logged and forwarded through the main dispatcher.
 * Responses go to OkHttpUtils.handleResult, typed as ProductCateIndexBean and tagged with the
 * request URL.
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

class ViewCreatedCallback(
    private val callback: OkHttpCallback<ProductCateIndexBean>?,
    private val params: OkHttpUtils.RequestParams) : Callback{
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        // The full trace goes to standard error, while LogUtil records only the message under the
        // OkHttpUtils tag.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // On cancellation, neither success nor failure reaches the callback.
            return
        }
        callback?.also {
            // This step only runs when a callback is present, and parsing and delivery stay inside
            // handleResult.
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductCateIndexBean::class.java,
                it
            )
        }
    }

}
