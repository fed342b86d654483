/*
 * Receives an asynchronous OkHttp result for a county request and passes it to an OkHttpCallback.
 * Failures are logged and reported on the main thread. Responses go to OkHttpUtils.handleResult to
 * be read as a CountyBean.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.CountyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Handles the county data response as a [CountyBean].
 */
class CountyDataCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled || callback == null) {
            // The body is never read on this path, so closing the response here releases its
            // connection.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, CountyBean::class.java, callback)
    }
}
