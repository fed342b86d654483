/*
 * Routes the result of a clear-cart request to an OkHttpCallback without printing stack traces;
 * only the failure message is logged. The callback's onFailure runs on the main dispatcher, and a
 * response is forwarded to OkHttpUtils.handleResult with BaseNullDataBean.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.OkHttpUtils.RequestParams
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * 清空购物车
 */
class ClearCartCallbackNoStackTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // onFailure arrives on an OkHttp worker thread, so the listener is reached through a
        // coroutine on Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        callback?.let { OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, it) }
    }
}
