/*
 * Bridges an OkHttp POST call to an OkHttpCallback<MyWelfareBean>. Canceled calls report nothing,
 * I/O failures are forwarded on the main thread, and bodies are parsed by
 * OkHttpUtils.handleResult.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.MyWelfareBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RightsAndInterestsPackagePostCallback(
    private val callback: OkHttpCallback<MyWelfareBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // The failure reaches the callback on the main thread, where it can touch views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled && callback != null) {
            OkHttpUtils.handleResult(params.url, response, MyWelfareBean::class.java, callback)
        } else {
            // Closes the response when the call was canceled or there is no callback, so the body
            // is not left open.
            response.close()
        }
    }
}
