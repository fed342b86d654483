/*
 * Receives the OkHttp result of the product list request sent on tab selection and routes it to an
 * optional OkHttpCallback. Failures are logged and forwarded on the main dispatcher; responses go
 * to OkHttpUtils.handleResult with ProductIndexListBean as the target class.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ClassDataTabGetCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return

        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled() || callback == null) {
            // OkHttp requires a response body to be closed; closing it here releases the
            // connection when the result will not be read.
            response.close()
            return
        }

        OkHttpUtils.handleResult(params.url, response, ProductIndexListBean::class.java, callback)
    }
}
