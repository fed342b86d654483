/*
 * Passes an OkHttp reply to OkHttpUtils.handleResult with OrderCountBean as the target class, and
 * reports I/O failures to the OkHttpCallback on the main thread. A cancelled call is neither
 * logged nor reported, and on the reply path its response is closed.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.OrderCountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class OrderCountCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            // A live call with a null listener falls through with no hand-off.
            if (callback != null) {
                OkHttpUtils.handleResult(
                    params.url, response,
                    OrderCountBean::class.java, callback
                )
            }
        } else {
            // Closing releases the connection OkHttp holds for the unread body.
            response.close()
        }
    }
}
