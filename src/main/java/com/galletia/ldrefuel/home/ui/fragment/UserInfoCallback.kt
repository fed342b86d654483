/*
 * Receives the OkHttp result of a user-info request: failures reach the optional OkHttpCallback on
 * the main thread, and live responses go to OkHttpUtils.handleResult with UserInfoBean.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class UserInfoCallback(
    private val callback: OkHttpCallback<*>?
    , private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls end silently without calling back.
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Unless the call is live and a callback exists, nothing reads the response, so it is
        // closed here to release its connection.
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, UserInfoBean::class.java, callback)
        } else {
            response.close()
        }
    }
}
