/*
 * Connects an OkHttp call to an optional OkHttpCallback. Cancelled calls are dropped. Failures are
 * logged and then passed on through the main dispatcher. Responses go to OkHttpUtils.handleResult
 * with the request url and BaseNullBean as the target type.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.user.bean.BaseNullBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AddUsersRegisterCallback(
    private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Once a call is cancelled, the caller gets no onFailure, even though OkHttp still reports
        // an exception.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Report the failure on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        // With a null callback, handleResult is skipped entirely.
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseNullBean::class.java, callback)
        }
    }
}
