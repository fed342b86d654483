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
 * Adapts an OkHttp Callback to OkHttpCallback; with a null callback the result is dropped.
 */
class GetUserInfoPostCallback(private val callback: OkHttpCallback<UserInfoBean>?,
                          private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call ends silently, with no failure reported.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp calls back off the main thread, so the failure is moved onto it.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            //如果请求被取消了，就不会继续执行
            return
        }

        callback?.let {
            OkHttpUtils.handleResult(params.url,response, UserInfoBean::class.java, it);
        }
    }

}
