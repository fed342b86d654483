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

class UserInfoCallbackWithoutTrace(private val callback: OkHttpCallback<UserInfoBean>?,
private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled request never reaches the failure callback.
        if(call.isCanceled()){
            return
        }

        LogUtil.e(OkHttpUtils.TAG, "onFailure:"+e.message)
        // Switches from OkHttp's background thread to the main thread before calling the receiver.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if(call.isCanceled()){
            return
        }
        // No receiver means the response is not handled.
        if(callback==null){
            return
        }
        OkHttpUtils.handleResult(
            params.url, response,
            UserInfoBean::class.java, callback
        )
    }
}
