/*
 * Routes the update-address request's OkHttp result to an OkHttpCallback: failures are logged and
 * forwarded on the main thread, and responses go to OkHttpUtils.handleResult to be parsed as
 * BaseNullDataBean.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UpdateAddressCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()

        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")

        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // When the result will not be handled, the response is closed here to release its body and
        // connection.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }

        OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
    }
}
