/*
 * Connects an OkHttp request to an OkHttpCallback, handing a reply to OkHttpUtils.handleResult
 * with BaseNullDataBean as the class. A failure on a live call prints its stack trace, logs its
 * message and calls onFailure on the main thread.
 */
package com.galletia.ldrefuel.home.ui.fragment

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

class ClearCartCallbackWithTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "" + "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Neither a cancelled call nor a null listener reaches handleResult.
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseNullDataBean::class.java, callback)
        }
    }
}
