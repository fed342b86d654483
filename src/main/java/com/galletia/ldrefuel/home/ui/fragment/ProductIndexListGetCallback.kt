/*
 * Bridges an OkHttp GET call to an OkHttpCallback for ProductIndexListBean. Failures are logged
 * and reported on the main thread, and responses go with the request URL to
 * OkHttpUtils.handleResult. A cancelled call reports nothing.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class ProductIndexListGetCallback(
    private val callback: OkHttpCallback<ProductIndexListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            // Do not invoke callback
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Posted to Dispatchers.Main because OkHttp delivers enqueue callbacks off the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // Do not invoke callback
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductIndexListBean::class.java,
                callback
            )
        }
    }
}
