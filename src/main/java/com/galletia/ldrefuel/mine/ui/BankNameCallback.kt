/*
 * Routes the outcome of one OkHttp call to an OkHttpCallback: canceled calls are dropped, failures
 * are logged and posted to the main thread, and responses are passed to OkHttpUtils.handleResult
 * as BankNameBean along with the request URL.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.BankNameBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class BankNameCallback constructor(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls this off the main thread, so delivery moves to Dispatchers.Main, and a null
        // callback makes the coroutine a no-op.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        // The body of a canceled response is closed here because nothing else will read it.
        if (call.isCanceled()) { response.close(); return }
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url,
                response,
                BankNameBean::class.java,
                callback
            )
        }
    }
}
