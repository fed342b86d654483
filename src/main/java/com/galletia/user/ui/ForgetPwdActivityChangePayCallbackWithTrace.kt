/*
 * Connects an OkHttp call to the app's OkHttpCallback. On failure the stack trace is printed, a
 * line is logged, and callback.onFailure runs on the main thread. On a response, the request URL
 * and BaseBean as result type go to OkHttpUtils.handleResult. Cancelled calls reach neither path,
 * and a response with no callback is only closed.
 */
package com.galletia.user.ui

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ForgetPwdActivityChangePayCallbackWithTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp calls this on its own worker thread, so the callback is launched on the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback == null) {
            response.close()
            return
        }
        //这里解析response中的json为对应的对象
        OkHttpUtils.handleResult(
            params.url,
            response,
            BaseBean::class.java,
            callback
        )
    }
}
