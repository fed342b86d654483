/*
 * Delivers an OkHttp call's result to an optional OkHttpCallback typed to UserInfoBean. Failures
 * print a stack trace, are logged and are posted to the main thread. Responses go with params.url
 * to OkHttpUtils.handleResult to be read as UserInfoBean.
 */
package com.galletia.ldrefuel.shopping.ui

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
 * Description:获取用户信息
 */
class UserInfoCallbackWithTrace(private val callback: OkHttpCallback<UserInfoBean>?,
                        private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if(call.isCanceled()){
            return
        }

        e.printStackTrace()

        LogUtil.e(OkHttpUtils.TAG, "onFailure: "+e.message)
        // onFailure arrives on a worker thread, so the callback is invoked from Dispatchers.Main,
        // and only when one was given.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call closes its body and returns without telling the callback.
        if(call.isCanceled()){
            response.close()
            return
        }
        // A missing callback also closes the body. Past here callback is smart-cast to non-null.
        if(callback==null){
            response.close()
            return
        }
        OkHttpUtils.handleResult(
            params.url, response,
            UserInfoBean::class.java, callback
        )
    }
}
