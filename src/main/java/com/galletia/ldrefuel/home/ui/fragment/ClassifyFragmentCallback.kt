/*
 * Routes an OkHttp call's outcome to an optional OkHttpCallback, skipping cancelled calls.
 * Failures are logged and passed on through a main-dispatcher coroutine, while responses go to
 * OkHttpUtils.handleResult with the request url and ProductCateIndexBean as the target type.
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

class ClassifyFragmentCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing to the callback.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp runs this on a background thread, so the coroutine moves delivery onto the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        // With a null callback, the response is not passed to handleResult.
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, ProductCateIndexBean::class.java, it)
        }
    }

}
