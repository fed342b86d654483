/*
 * Passes an OkHttp reply for params.url to OkHttpUtils.handleResult as BaseNullDataBean. I/O
 * failures are forwarded to the OkHttpCallback on the main thread, and only the message is logged.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ClearCartCallbackWithoutTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call ends here without a log or a callback.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "" + "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // callback?. turns a missing listener into a no-op inside the coroutine.
            callback?.onFailure(e)
        }
    }
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
        }
    }
}
