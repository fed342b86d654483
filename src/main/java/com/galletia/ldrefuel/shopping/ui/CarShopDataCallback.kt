/*
 * Relays an OkHttp product-list call to an optional OkHttpCallback. Failures are logged and
 * reported on the main thread. Responses go to OkHttpUtils.handleResult with params.url and
 * ProductIndexListBean as the target type.
 */
package com.galletia.ldrefuel.shopping.ui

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

//获取商品信息的回调
class CarShopDataCallback(
    private val callback: OkHttpCallback<ProductIndexListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so the caller hears nothing about requests it dropped.
        if (call.isCanceled()) {
            return
        }

        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs this on a background thread, so the callback is moved onto the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        if (callback == null) {
            return
        }
        OkHttpUtils.handleResult(
            params.url,
            response,
            ProductIndexListBean::class.java,
            callback
        )
    }
}
