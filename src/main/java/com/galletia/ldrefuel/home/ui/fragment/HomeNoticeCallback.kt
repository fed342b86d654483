/*
 * Wires an OkHttp request for SystemNoticeBean data to an OkHttpCallback. Failures are printed,
 * logged and forwarded on the main thread, and responses are handed with the request URL to
 * OkHttpUtils.handleResult. Cancelled calls produce no callback in either path.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.SystemNoticeBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 获取系统消息
 */
class HomeNoticeCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Returning before logging keeps a deliberately cancelled call from printing a stack trace
        // or reaching onFailure.
        if (call.isCanceled) {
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
        if (call.isCanceled) {
            return
        }
        callback?.also { OkHttpUtils.handleResult(params.url, response, SystemNoticeBean::class.java, it) }
    }
}
