/*
 * Forwards the result of an OkHttp category-list request to an optional OkHttpCallback. Failures
 * on calls that were not cancelled are printed, logged and then handed over on the main
 * dispatcher. Responses are parsed by OkHttpUtils.handleResult into ProductCateIndexBean.
 * Responses that nobody will consume are closed here.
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

class OneDataCallback(
    private val callback: OkHttpCallback<ProductCateIndexBean>?,
    private val params: OkHttpUtils.RequestParams) : Callback{
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled){
            return
        }
        // The stack trace goes to standard error in addition to the tagged log line below.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // A cancelled call's response is never handed on, so it is closed before returning.
            response.close()
            return
        }
        // The response is closed here only when callback is null, because also returns the
        // callback itself.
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
