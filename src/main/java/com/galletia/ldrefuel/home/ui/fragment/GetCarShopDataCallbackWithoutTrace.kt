/*
 * Hands an OkHttp reply to OkHttpUtils.handleResult as ProductIndexListBean for the
 * OkHttpCallback. I/O failures go to that callback on the main thread after a one-line log.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GetCarShopDataCallbackWithoutTrace(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation skips both the log and the callback.
        if (call.isCanceled()) {
            return
        }
        LogUtil.e(OkHttpUtils.TAG, "" + "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }
    override fun onResponse(call: Call, response: Response) {
        // The reply is handed on only for a live call that has a listener.
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, ProductIndexListBean::class.java, callback)
        }
    }

}
