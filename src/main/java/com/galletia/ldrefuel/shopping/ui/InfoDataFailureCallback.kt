/*
 * Forwards an OkHttp result for product details to an optional OkHttpCallback, parsing success
 * bodies as ProductDetailsBean via OkHttpUtils.handleResult. Unlike the similar callbacks, it
 * closes the response itself whenever nothing else will consume it.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class InfoDataFailureCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // Delivered on Main because OkHttp invokes onFailure on a worker thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // A cancelled call still hands over an open response; closing it releases the body and
            // its connection.
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, ProductDetailsBean::class.java, callback)
        } else {
            // With no callback the body would go unread, so it is closed here.
            response.close()
        }
    }
}
