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

class VerifyOrderCallbackWithTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so cancelling suppresses onFailure.
        if (call?.isCanceled() == true) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp calls this on a background thread; the listener is invoked on the main thread
        // instead.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }
    override fun onResponse(call: Call, response : Response) {
        // Cancelled calls and a missing listener skip result handling.
        if (call?.isCanceled() == true || callback == null) return
        OkHttpUtils.handleResult(params.url, response, VerifyOrderBean::class.java, callback)
    }
}
