/*
 * Passes the result of an OkHttp call for a UserInfoBean POST request on to the app's
 * OkHttpCallback. Failures are logged and delivered on the main thread, and responses are parsed
 * by OkHttpUtils.handleResult unless the call was canceled.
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

class GetUserInfoPostCallback(
    private val callback: OkHttpCallback<UserInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // Moves the failure off OkHttp's worker thread so the caller can show a toast on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A canceled call's response is closed and dropped without reaching the callback.
        if (call.isCanceled) { response.close(); return }
        callback?.let {
            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, it)
        }
    }
}
