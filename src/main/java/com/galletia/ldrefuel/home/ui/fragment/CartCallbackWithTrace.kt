/*
 * Bridges an OkHttp Callback to an OkHttpCallback<GetCarBean> for cart requests, and also prints
 * the stack trace of network failures. onFailure logs, then switches to the main thread via
 * GlobalScope before notifying the listener. onResponse passes the request URL, the raw response,
 * the target class and the listener to OkHttpUtils.handleResult. Both paths ignore cancelled
 * calls.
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
 * @Description descripiton:带追踪的回调类
 */
class CartCallbackWithTrace constructor(
    private val callback: OkHttpCallback<GetCarBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        // The stack trace goes to standard error, in addition to the tagged log line below.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        // A null listener skips handling entirely; run makes the listener the receiver, which is
        // passed on as this.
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
