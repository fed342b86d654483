/*
 * Receives OkHttp results for a category index request: a successful response goes to
 * OkHttpUtils.handleResult to become a ProductCateIndexBean for the optional callback, and an
 * IOException is passed to onFailure on the main thread. Canceled calls are ignored, and with a
 * null callback nothing is delivered.
 */
package com.galletia.ldrefuel.home.ui.fragment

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

internal class ProductCateIndexGetCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams): Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        // Only the message is logged here, and the stack trace is not printed.
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) return
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, ProductCateIndexBean::class.java, callback)
        }
    }
}
