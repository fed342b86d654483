/*
 * Passes the OkHttp result of the shop type request to the app's OkHttpCallback. A canceled call
 * ends silently on both paths. A failure has its stack trace printed, is logged and is reported to
 * the callback on the main thread. A response goes to OkHttpUtils.handleResult with the request
 * url and the MerchantClassifyBean class.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.MerchantClassifyBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ShopTypeCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // Report the failure on the main thread
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            return
        }
        // With no callback, the response is not passed on at all.
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url, response,
                MerchantClassifyBean::class.java, callback
            )
        }
    }
}
