package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Works like GetUserInfoPostCallback but does not print the stack trace.
 */
class GetUserInfoGetCallback(private val callback: OkHttpCallback<UserInfoBean>?,
                         private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls report nothing.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // Moves the failure from OkHttp's worker thread to the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        // A null callback leaves the response unhandled.
        callback?.let {
            OkHttpUtils.handleResult(params.url,response, UserInfoBean::class.java, it);
        }
    }
}
