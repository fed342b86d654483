/*
 * Adapts an OkHttp Callback for a MyOrderListBean response. Failures print their stack trace, are
 * logged, and are forwarded to the optional listener on the main dispatcher. Responses are parsed
 * through OkHttpUtils.handleResult using the request URL. A cancelled call or a missing listener
 * closes the response instead.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.MyOrderListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetOrderListPostCallback(
    private val callback: OkHttpCallback<MyOrderListBean>?,
    private val params: OkHttpUtils.RequestParams
) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        // 如果调用的是 call.cancel() 方法会进入此回调 所以此处忽略掉
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // Moves delivery off OkHttp's worker thread so the listener can update UI.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // 如果调用的是 call.cancel() 方法会进入此回调 所以此处忽略掉
        if (call.isCanceled) {
            response.close()
            return
        }
        // The run block closes the body and returns from onResponse; afterwards callback is
        // smart-cast to non-null.
        callback ?: run {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, MyOrderListBean::class.java, callback)
    }
}
