/*
 * Delivers OkHttp results of a user info request to an OkHttpCallback<UserInfoBean>, and prints
 * stack traces for network failures. onFailure logs, then hops to the main thread through
 * GlobalScope before notifying the listener. onResponse hands the URL, the response, the
 * UserInfoBean class and the listener to OkHttpUtils.handleResult. Cancellation silences both
 * paths.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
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
class UserInfoCallbackWithTrace constructor(
    private val callback: OkHttpCallback<UserInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        // Printed in addition to the tagged LogUtil line, so the full trace is available.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp invokes onFailure off the main thread, so the listener call is posted to
        // Dispatchers.Main. Because the coroutine uses GlobalScope, it is not tied to any screen
        // lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Cancelled calls, or calls without a callback, skip parsing and release the response.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        // The null check above already guarantees a callback here, so run always executes.
        callback?.run {
            OkHttpUtils.handleResult(
                params.url,
                response,
                UserInfoBean::class.java,
                this
            )
        }
    }
}
