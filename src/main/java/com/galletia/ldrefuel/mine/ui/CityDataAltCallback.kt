/*
 * Receives an asynchronous OkHttp result for a city request and hands it to an OkHttpCallback.
 * Failures are logged and reported on the main thread. Responses go to OkHttpUtils.handleResult
 * with params.url, to be read as a CityBean. Cancelled calls and a null callback end without any
 * report.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.CityBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class CityDataAltCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp runs this callback off the main thread, so the report is moved to
        // Dispatchers.Main for the UI-side callback.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled || callback == null) {
            return
        }
        OkHttpUtils.handleResult(params.url, response, CityBean::class.java, callback)
    }
}
