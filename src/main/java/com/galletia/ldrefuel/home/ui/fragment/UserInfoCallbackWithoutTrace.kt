/*
 * Routes OkHttp results of a user info request to an OkHttpCallback<UserInfoBean> without printing
 * stack traces. Failures are logged and delivered on the main thread. Responses are parsed through
 * OkHttpUtils.handleResult with the request URL. A cancelled call returns early in both methods,
 * and in onResponse its response is closed first.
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
 * @Description:不带追踪的回调类, okhttp会在手动cancel call后自动回调该方法
 */
class UserInfoCallbackWithoutTrace constructor(
    private val callback: OkHttpCallback<UserInfoBean>?,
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
        // Only cancellation closes the response here; a missing listener falls through to the run
        // below, which then does nothing.
        if (call.isCanceled()) { response.close(); return }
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
