package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.HomeTelBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HomeTelCallback(
    private val callback: OkHttpCallback<HomeTelBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so a request dropped by the caller never reaches the
        // callback.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")

        // OkHttp calls this off the main thread, so the failure is posted to Main for UI work.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e) // 确保业务回调在主线程
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) return
        // With no callback there is nothing to deliver, so the body is never parsed.
        val cb = callback ?: return

        OkHttpUtils.handleResult(
            params.url,
            response,
            HomeTelBean::class.java,
            cb
        )
    }
}
