/*
 * Feeds OkHttp results for the product list to an optional OkHttpCallback as ProductIndexListBean.
 * Failures are logged without a stack trace and delivered on the main thread. Responses go through
 * OkHttpUtils.handleResult keyed by the request URL. Cancelled calls are ignored in both
 * callbacks.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ClassOneListFailureCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // OkHttp reports failures on a background thread, so delivery is posted to the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) return
        // A null listener means the response is not handed on, and nothing reports the result.
        callback?.let {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductIndexListBean::class.java,
                it
            )
        }
    }
}
