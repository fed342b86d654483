/*
 * Bridges an OkHttp GET call to an OkHttpCallback<MyWelfareBean>. Failures are forwarded on the
 * main thread, and responses go to OkHttpUtils.handleResult for parsing into MyWelfareBean.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.MyWelfareBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RightsAndInterestsPackageGetCallback(
    private val callback: OkHttpCallback<MyWelfareBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs callbacks off the main thread; posting to Dispatchers.Main lets the callback
        // update views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled && callback != null) {
            OkHttpUtils.handleResult(params.url, response, MyWelfareBean::class.java, callback)
        } else {
            // When nothing will read the body, closing the response releases its connection.
            response.close()
        }
    }
}
