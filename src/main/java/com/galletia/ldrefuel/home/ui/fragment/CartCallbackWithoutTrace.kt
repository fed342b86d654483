/*
 * Forwards OkHttp results for cart requests to an OkHttpCallback<GetCarBean>, and differs from the
 * traced variant only in not printing stack traces. Failures are logged with OkHttpUtils.TAG and
 * delivered on Dispatchers.Main. Responses go to OkHttpUtils.handleResult with the request URL and
 * the GetCarBean class. A cancelled call stops both paths early.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.GetCarBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * @Description:不带追踪的回调类, okhttp会在手动cancel call后自动回调该方法
 */
class CartCallbackWithoutTrace constructor(
    private val callback: OkHttpCallback<GetCarBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // This check keeps the callback that follows a manual cancel from reaching the listener as
        // an error.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        // Parsing and dispatch to the listener are delegated entirely to handleResult, keyed by
        // params.url.
        callback?.run {
            OkHttpUtils.handleResult(
                params.url,
                response,
                GetCarBean::class.java,
                this
            )
        }
    }
}
