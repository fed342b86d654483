/*
 * Routes the outcome of the address-list request to an optional OkHttpCallback. A failure that was
 * not cancelled is logged by its message only and reported on the main dispatcher. A response that
 * was not cancelled is handed to OkHttpUtils.handleResult with AddressListBean.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.AddressListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class GetAddressListCallbackWithoutTrace(
    private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // The coroutine moves the failure report from OkHttp's thread onto the main thread; a null
        // callback makes it a no-op.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) return
        if (callback != null) {
            OkHttpUtils.handleResult(
                params.url, response, AddressListBean::class.java, callback
            )
        }
    }
}
