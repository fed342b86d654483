/*
 * Bridges an OkHttp call to an optional OkHttpCallback for category-list data, logging failures
 * and passing them on through the main dispatcher. Responses go to OkHttpUtils.handleResult with
 * the request URL and ProductCateIndexBean as the parse target. Any path that does not pass the
 * response on closes it here.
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

class OneDataAltCallback(
    private val callback: OkHttpCallback<ProductCateIndexBean>?,
    private val params: OkHttpUtils.RequestParams) : Callback{

    override fun onFailure(call: Call, e: java.io.IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // Moves delivery off OkHttp's background thread so the callback can update views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // Nobody will read this body, so closing it here releases the connection.
            response.close()
            return
        }
        // also returns the non-null callback, so the elvis close runs only when callback is null;
        // otherwise handleResult takes over the response.
        callback?.also {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductCateIndexBean::class.java,
                it
            )
        } ?: response.close()
    }

}
