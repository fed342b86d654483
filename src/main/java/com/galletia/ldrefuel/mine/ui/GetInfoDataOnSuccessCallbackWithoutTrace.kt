/*
 * Feeds an OkHttp call's result to an optional OkHttpCallback. The body is read as
 * ProductCateIndexBean by OkHttpUtils.handleResult. A failure is logged once and delivered on the
 * main thread. Calls that are already cancelled stop before the callback.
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

/**
 * Same as GetInfoDataOnSuccessCallbackWithTrace, except that the stack trace is not printed.
 */
class GetInfoDataOnSuccessCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    @Override
    public override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // The callback runs on Dispatchers.Main because OkHttp invokes onFailure on a worker
        // thread. The safe call skips it when there is no callback.
        GlobalScope.launch(Dispatchers.Main) { if (callback != null) callback.onFailure(e) }
    }

    @Override
    @Throws(IOException::class)
    public override fun onResponse(call: Call, response: Response) {
        // Cancellation and a missing callback share one exit that closes the body. Past this point
        // callback is non-null, so handleResult always runs.
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url, response,
                ProductCateIndexBean::class.java, callback
            )
        }
    }
}
