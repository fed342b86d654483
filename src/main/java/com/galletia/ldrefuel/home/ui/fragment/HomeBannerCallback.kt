/*
 * Connects an OkHttp request for HomeBannerBean data to an OkHttpCallback. A failure is printed,
 * logged and then forwarded on the main thread, and a response is passed with the request URL to
 * OkHttpUtils.handleResult. Both paths return early once the call is cancelled.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.HomeBannerBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 获取首页
 */
class HomeBannerCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // With a null callback this coroutine still launches but does nothing, so the failure only
        // shows up in the printed trace and the log.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            return
        }
        callback?.also { OkHttpUtils.handleResult(params.url, response, HomeBannerBean::class.java, it) }
    }
}
