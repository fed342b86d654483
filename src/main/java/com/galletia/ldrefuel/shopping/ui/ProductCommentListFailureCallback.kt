/*
 * Forwards an OkHttp result for a product comment list to an optional OkHttpCallback, parsing
 * successful bodies as ProductCommentListBean through OkHttpUtils.handleResult.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductCommentListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ProductCommentListFailureCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls return before logging, so the callback is never told.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // Dispatched to Main since onFailure arrives on an OkHttp worker thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Success follows the same rule: nothing happens for a cancelled call or a null callback.
        if (call.isCanceled) return
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, ProductCommentListBean::class.java, callback)
        }
    }
}
