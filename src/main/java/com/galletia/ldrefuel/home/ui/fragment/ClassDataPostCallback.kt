/*
 * Handles the OkHttp result of a category request, typed for ProductCateIndexBean, on behalf of an
 * optional OkHttpCallback. Failures are printed, logged and forwarded on the main dispatcher;
 * responses are handed with the request URL to OkHttpUtils.handleResult.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ClassDataPostCallback(
    private val callback: OkHttpCallback<*>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return

        // The stack trace goes to standard error in addition to the LogUtil message below.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Both a cancelled call and a missing callback stop here, before handleResult is reached.
        if (call.isCanceled() || callback == null) {
            return
        }

        OkHttpUtils.handleResult(params.url, response, ProductCateIndexBean::class.java, callback)
    }
}
