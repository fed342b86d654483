/*
 * Connects the add-product request, built from JsonRequestParams, to an OkHttpCallback. The reply
 * goes to OkHttpUtils.handleResult with BaseNullDataBean, and a failure is printed, logged and
 * then reported on the main thread. Every path that does not hand the response on closes it.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 新增商品
 */
class AddProductCallbackWithTrace(
    private val callback: OkHttpCallback<*>?,
    private val requestParams: OkHttpUtils.JsonRequestParams
) : Callback {
    @Override
    public override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // An explicit null check stands in for ?. here, and a null listener makes the coroutine do
        // nothing.
        GlobalScope.launch(Dispatchers.Main) { if (callback != null) callback.onFailure(e) }
    }

    @Override
    @Throws(IOException::class)
    public override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // The body of a cancelled call is closed before returning, so its connection is
            // released.
            response.close()
            return
        }
        if (callback != null) {
            // The body is parsed as BaseNullDataBean together with requestParams.url. Nothing is read
            // when callback is null.
            OkHttpUtils.handleResult(
                requestParams.url,
                response,
                BaseNullDataBean::class.java,
                callback
            )
        } else {
            response.close()
        }
    }
}
