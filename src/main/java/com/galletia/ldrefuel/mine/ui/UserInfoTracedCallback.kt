/*
 * Adapts OkHttp's Callback for a request whose body maps to UserInfoBean. A canceled call is
 * dropped. A failure prints its stack trace, logs its message and reaches the caller on the main
 * thread. A response is handed with the request URL to OkHttpUtils.handleResult.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class UserInfoTracedCallback constructor(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        // The stack trace goes to standard error in addition to the tagged message logged below.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // The callback runs on Dispatchers.Main, since OkHttp delivers failures on its own
        // background thread.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                UserInfoBean::class.java,
                callback
            )
        }
    }
}
