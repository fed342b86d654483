/*
 * Hands an OkHttp product update result to an optional OkHttpCallback, logging only the failure
 * message, posting onFailure to the main thread, and letting OkHttpUtils.handleResult parse
 * responses as BaseNullDataBean.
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

class UpdateProductCallbackWithoutTrace(private val callback: OkHttpCallback<*>?, private val requestParams: OkHttpUtils.JsonRequestParams) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Launching on Dispatchers.Main moves the callback off OkHttp's worker thread; with a null
        // callback the coroutine does nothing.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }


    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(requestParams.url, response, BaseNullDataBean::class.java, callback)
        } else {
            // With no callback nobody reads the body, so closing it here releases the connection.
            response.close()
        }
    }
}
