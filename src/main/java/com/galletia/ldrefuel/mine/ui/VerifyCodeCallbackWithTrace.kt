/*
 * Routes an OkHttp call's outcome to an optional OkHttpCallback typed to BaseBean. Failures are
 * printed with a stack trace, logged and posted to the main thread. Responses go to
 * OkHttpUtils.handleResult for parsing as BaseBean. Both paths stop early for a call that is
 * already cancelled.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class VerifyCodeCallbackWithTrace(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A cancelled call closes its body and returns before any parsing.
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) {
            // params!! throws NullPointerException when params is null, so a non-null callback
            // requires non-null params. The explicit <BaseBean> matches the callback's declared
            // type.
            OkHttpUtils.handleResult<BaseBean>(
                params!!.url,
                response,
                BaseBean::class.java,
                callback
            )
        }
    }
}
