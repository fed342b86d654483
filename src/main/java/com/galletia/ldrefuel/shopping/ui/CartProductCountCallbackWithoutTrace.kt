/*
 * Passes an OkHttp call's outcome to an optional OkHttpCallback. The body is parsed as
 * ShopCartListBean by OkHttpUtils.handleResult. Failures are logged in one line, without a stack
 * trace, and delivered on the main thread. Already-cancelled calls are skipped.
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

class CartProductCountCallbackWithoutTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            // The main dispatcher is used because OkHttp reports failures off the main thread. The
            // safe call tolerates a null callback.
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) return
        callback?.apply {
            // Inside apply, this is the callback that receives the parsed result.
            OkHttpUtils.handleResult(params.url, response, ShopCartListBean::class.java, this)
        }
    }

}
