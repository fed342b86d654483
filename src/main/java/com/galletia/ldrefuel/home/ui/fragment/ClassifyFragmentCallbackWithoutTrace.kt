/*
 * Feeds an OkHttp reply to OkHttpUtils.handleResult as ProductCateIndexBean for the given
 * OkHttpCallback. An I/O failure is logged by its message alone and then passed to the callback on
 * the main thread.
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

class ClassifyFragmentCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Cancellation ends both methods before any log or hand-off.
        if (call.isCanceled()) {
            return
        }
        // let runs only for a non-null callback, so without a listener handleResult is not called.
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, ProductCateIndexBean::class.java, it)
        }
    }

}
