/*
 * Bridges an order-count OkHttp call to an optional OkHttpCallback: failures reach it on the main
 * thread, and responses go to OkHttpUtils.handleResult with OrderCountBean.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.OrderCountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class OrderCountCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls end here without calling back.
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // OkHttp calls this off the main thread, so the callback is posted to Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            if (callback != null)
                OkHttpUtils.handleResult(
                    params.url, response,
                    OrderCountBean::class.java, callback
                )
        } else {
            // Only cancelled calls reach here, and their unread response is closed to free its
            // connection.
            response.close()
        }
    }
}
