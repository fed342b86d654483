package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.VerifyOrderBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class VerifyOrderCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls report nothing.
        if (call?.isCanceled() == true) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Failure reaches the listener on the main thread, not OkHttp's worker thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call?.isCanceled() == true || callback == null) return
        // params must be non-null by the time a response arrives; !! throws otherwise.
        OkHttpUtils.handleResult(params!!.url, response, VerifyOrderBean::class.java, callback)
    }
}
