/*
 * Handles an OkHttp call's result for an optional OkHttpCallback, with bodies parsed as
 * ConfirmOrderMultiBean by OkHttpUtils.handleResult. IO failures are logged with only their
 * message and no stack trace, then passed to the callback on the main dispatcher.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderMultiBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class VerifyCartCallbackQuiet(private val callback: OkHttpCallback<*>?,
                              private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call or a missing callback ends here with no parsing and no notification.
        if (call.isCanceled() || callback == null) {
            return
        }
        OkHttpUtils.handleResult(params.url, response, ConfirmOrderMultiBean::class.java, callback)
    }
}
