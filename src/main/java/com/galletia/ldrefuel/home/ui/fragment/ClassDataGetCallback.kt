/*
 * Relays the outcome of an OkHttp category request to an optional OkHttpCallback. Failures are
 * logged and passed on from the main dispatcher; responses go to OkHttpUtils.handleResult with the
 * request URL and ProductCateIndexBean as the target class.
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

class ClassDataGetCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls are dropped silently, so the callback hears nothing for them.
        if (call.isCanceled()) return

        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // OkHttp calls onFailure on its own thread, so the callback is invoked from a coroutine on
        // the main dispatcher instead.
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
