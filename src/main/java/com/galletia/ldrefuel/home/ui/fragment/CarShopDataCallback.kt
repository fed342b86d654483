/*
 * Adapts an OkHttp asynchronous Callback to the app's OkHttpCallback for a ProductIndexListBean
 * request. Failures are logged and then forwarded on the main thread through a GlobalScope
 * coroutine. Responses are handed to OkHttpUtils.handleResult, together with the request URL from
 * params, for parsing into the bean. A cancelled call produces no callback at all.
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

class CarShopDataCallback constructor(
    private val callback: OkHttpCallback<ProductIndexListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so a caller that cancels never receives onFailure.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Nothing else touches the response on this path, so it is closed before returning.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        callback?.run {
            OkHttpUtils.handleResult(
                params.url,
                response,
                ProductIndexListBean::class.java,
                this
            )
        }
    }
}
