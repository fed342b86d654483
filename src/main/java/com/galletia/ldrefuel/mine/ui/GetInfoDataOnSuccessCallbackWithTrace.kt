/*
 * Delivers an OkHttp call's outcome to an optional OkHttpCallback. Responses are parsed as
 * ProductCateIndexBean through OkHttpUtils.handleResult with params.url. IOExceptions are printed,
 * logged and posted to the main thread. A call already cancelled when OkHttp reports back is
 * dropped on both paths.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetInfoDataOnSuccessCallbackWithTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    @Override
    public override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        // printStackTrace writes the full trace to standard error, in addition to the one-line
        // LogUtil entry.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) { if (callback != null) callback.onFailure(e) }
    }

    @Override
    @Throws(IOException::class)
    public override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        // Here the null check comes first. A response nobody will parse is closed so its
        // connection is released.
        if (callback == null) {
            response.close()
        } else {
            OkHttpUtils.handleResult(
                params.url, response,
                ProductCateIndexBean::class.java, callback
            )
        }
    }
}
