/*
 * OkHttp callback for the application submission that passes results to an OkHttpCallback of
 * MerchantSettledBean. Cancelled calls are dropped. Failures are logged with their stack trace and
 * forwarded to the callback. Responses go to OkHttpUtils.handleResult together with the request
 * url.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.MerchantSettledBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * 提交申请材料回调
 *
 */
class SubmitDataOkHttpCallback(
    private val callback: OkHttpCallback<MerchantSettledBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {


    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }

        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // Enqueued OkHttp callbacks run off the main thread, so the UI callback is posted to Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled || callback == null) {
            // The body is never read here, so closing it releases the connection.
            response.close()
            return
        }

        OkHttpUtils.handleResult(params.url, response, MerchantSettledBean::class.java, callback)
    }
}
