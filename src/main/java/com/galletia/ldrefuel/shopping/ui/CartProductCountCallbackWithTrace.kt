/*
 * Hands an OkHttp call's result to an optional OkHttpCallback, with OkHttpUtils.handleResult
 * reading the body as ShopCartListBean. Failures print a stack trace, are logged and are posted to
 * the main thread. A call already cancelled when OkHttp reports back is ignored on both paths.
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

class CartProductCountCallbackWithTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        // apply gives handleResult the non-null callback as this. Without a callback nothing is
        // parsed.
        callback?.apply {
            OkHttpUtils.handleResult(params.url, response, ShopCartListBean::class.java, this)
        }
    }

}
