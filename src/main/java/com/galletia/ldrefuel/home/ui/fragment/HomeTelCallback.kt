/*
 * Feeds an OkHttp request for HomeTelBean data into an OkHttpCallback. A failure is printed,
 * logged and reposted to the main thread, and a response goes with the request URL to
 * OkHttpUtils.handleResult. A cancelled call gets no callback.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.HomeTelBean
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
class HomeTelCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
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
        // A call cancelled after its response arrived is dropped here, so handleResult never sees
        // it.
        if (call.isCanceled) {
            return
        }
        callback?.also { OkHttpUtils.handleResult(params.url, response, HomeTelBean::class.java, it) }
    }
}
