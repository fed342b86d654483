/*
 * Bridges an OkHttp request to an OkHttpCallback for ProductCateIndexBean. Failures that were not
 * caused by cancelling the call are logged and then passed on through the main dispatcher.
 * Responses go to OkHttpUtils.handleResult with the request's url and the bean class.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ClassOneDataCallback(private val callback: OkHttpCallback<ProductCateIndexBean>?, private val params: OkHttpUtils.RequestParams)
    : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports no failure, so cancelling a request never reaches the caller.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls this on its own worker thread, and Dispatchers.Main lets the callback touch
        // views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            return
        }
        OkHttpUtils.handleResult(params.url, response, ProductCateIndexBean::class.java, callback)
    }

}
