/*
 * Adapts an OkHttp Callback for bank list requests into an OkHttpCallback of BankListBean. It
 * drops results of cancelled calls and moves failures onto the main thread.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.bean.BankListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class BankListCallback(
    private val callback: OkHttpCallback<BankListBean>?,
    private val params: OkHttpUtils.RequestParams?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call ends silently, so a screen that cancelled its request gets no late
        // failure callback.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls this off the main thread, and launching on Dispatchers.Main lets the
        // callback touch views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // Closing releases the response body and its connection, since nothing else reads it.
            response.close()
            return
        }
        if (callback != null) {
            // params must be non-null whenever a callback is given, or the !! throws here; parsing
            // into BankListBean and delivery are left to handleResult.
            OkHttpUtils.handleResult<BankListBean>(
                params!!.url,
                response,
                BankListBean::class.java,
                callback
            )
        }
    }
}
