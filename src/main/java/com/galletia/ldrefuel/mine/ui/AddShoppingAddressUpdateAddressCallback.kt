/*
 * Adapts OkHttp's Callback to an OkHttpCallback that expects BaseNullDataBean. Failures of calls
 * that were not canceled are logged and then passed to the callback on the main dispatcher through
 * GlobalScope. Responses go to OkHttpUtils.handleResult together with the request URL from params.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.OkHttpUtils.RequestParams
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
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
class AddShoppingAddressUpdateAddressCallback(
    private val callback: OkHttpCallback<BaseNullDataBean>?,//根据业务可替换，请求成功到回调
    private val params: RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // When the call was canceled or there is no listener, the response is closed here, because
        // handleResult will not be called to read it.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        callback?.also {
            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, it)
        }
    }

}
