/*
 * Routes an OkHttp call's outcome to an OkHttpCallback: a failure that is not a cancellation is
 * logged under OkHttpUtils.TAG, with no stack trace printed, and delivered on the main thread; a
 * response is handed to OkHttpUtils.handleResult with BaseNullDataBean as the result class.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class AddAddressQuietCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Cancelled calls and a missing callback close the response and stop.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
    }
}
