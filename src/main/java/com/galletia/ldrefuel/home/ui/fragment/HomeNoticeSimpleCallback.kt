/*
 * Passes the outcome of an OkHttp call for SystemNoticeBean to an OkHttpCallback. Failures are
 * logged and delivered on the main thread, and responses are sent to OkHttpUtils.handleResult
 * together with the URL. Unlike HomeNoticeCallback, it logs failures without printing a stack
 * trace.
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

class HomeNoticeSimpleCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)

        // GlobalScope ties this coroutine to no lifecycle, so the failure can be delivered after
        // the caller is gone.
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
