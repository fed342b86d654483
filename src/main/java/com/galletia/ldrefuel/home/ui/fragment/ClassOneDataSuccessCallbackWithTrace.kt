/*
 * Delivers an OkHttp reply to an OkHttpCallback typed for ProductIndexListBean, passing the same
 * class to OkHttpUtils.handleResult. A failure prints a stack trace, is logged and reaches the
 * listener on the main thread. Cancellation stops both paths.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ClassOneDataSuccessCallbackWithTrace(private val callback: OkHttpCallback<ProductIndexListBean>?, private val params: OkHttpUtils.RequestParams)
    : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The early return covers both a cancelled call and a null listener, before handleResult
        // is reached.
        if (call.isCanceled() || callback == null) {
            return
        }
        OkHttpUtils.handleResult(params.url, response, ProductIndexListBean::class.java, callback)
    }

}
