/*
 * Routes an OkHttp result for HomeBannerBean to an OkHttpCallback. Failures are logged and
 * forwarded on the main thread, and responses are passed with their URL to
 * OkHttpUtils.handleResult. It matches HomeBannerCallback except that failures are not printed as
 * a stack trace.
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

class HomeBannerSimpleCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            return
        }
        // When the callback is null, the response is not handed to handleResult at all.
        callback?.also { OkHttpUtils.handleResult(params.url, response, HomeBannerBean::class.java, it) }
    }
}
