/*
 * Adapts OkHttp's Callback to an OkHttpCallback<WalletListBean> for the POST requests that
 * BonusRecordActivity enqueues. Failures of calls that were not canceled print a stack trace, are
 * logged and reach the callback on the main dispatcher. Responses go to OkHttpUtils.handleResult
 * together with params.url.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.OkHttpUtils.RequestParams
import com.galletia.ldrefuel.home.model.bean.WalletListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 自定义请求返回的Callback，可以重写其中的2个方法
 * 1.onFailure 请求失败的回调，通常是网络状态不佳的时候
 */
class BonusRecordGetDataPostCallback(
    private val callback: OkHttpCallback<WalletListBean>?,
    private val params: RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp calls onFailure off the main thread, so switching to Dispatchers.Main lets the
        // callback update views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) { response.close(); return }
        callback?.also {
            OkHttpUtils.handleResult(params.url, response, WalletListBean::class.java, it)
        }
    }

}
