/*
 * Turns a raw OkHttp callback into an OkHttpCallback for category-list data: cancelled calls are
 * dropped, I/O failures are logged and forwarded on the main dispatcher, and responses go to
 * OkHttpUtils.handleResult with the request URL and ProductCateIndexBean as the parse target.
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

class InfoDataCallback(
    private val callback: OkHttpCallback<ProductCateIndexBean>?,
    private val params: OkHttpUtils.RequestParams) : Callback{
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports neither failure nor success, so the caller hears nothing back.
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // OkHttp runs this on one of its background threads; switching to Dispatchers.Main lets
        // the callback touch views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            return
        }
        callback?.also {
            // Parsing and success delivery are left entirely to handleResult; nothing in this
            // method changes thread.
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductCateIndexBean::class.java,
                it
            )
        }
    }
}
