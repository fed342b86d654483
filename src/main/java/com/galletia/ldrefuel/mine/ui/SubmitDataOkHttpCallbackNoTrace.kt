/*
 * Behaves like SubmitDataOkHttpCallback, but on failure it logs only the exception message and
 * prints no stack trace. Cancelled calls are ignored. A failure is passed to the callback on the
 * main dispatcher. A response with no callback is closed unread, and any other response goes to
 * OkHttpUtils.handleResult for parsing into MerchantSettledBean.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.MerchantSettledBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * 提交申请材料回调
 *
 */
class SubmitDataOkHttpCallbackNoTrace(
    private val callback: OkHttpCallback<MerchantSettledBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {


    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }

        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled || callback == null) {
            response.close()
            return
        }

        OkHttpUtils.handleResult(params.url, response, MerchantSettledBean::class.java, callback)
    }
}
