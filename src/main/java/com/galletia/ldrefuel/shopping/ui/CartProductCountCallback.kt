/*
 * Routes the result of an OkHttp call for a shopping-cart list to an optional OkHttpCallback,
 * parsing success bodies as ShopCartListBean via OkHttpUtils.handleResult with the request URL.
 * Cancelled calls are dropped on both paths.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.ShopCartListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class CartProductCountCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // OkHttp calls back on a worker thread, so the failure is delivered on Main where the
        // callback may update views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) return
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, ShopCartListBean::class.java, callback)
        }
    }
}
