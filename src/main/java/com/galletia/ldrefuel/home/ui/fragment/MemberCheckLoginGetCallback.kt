package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.MemberCheckLoginBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Hands the Get reply of the member login check to its OkHttpCallback as a MemberCheckLoginBean.
 */
internal class MemberCheckLoginGetCallback(
    private val callback: OkHttpCallback<MemberCheckLoginBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled || callback == null) return
        OkHttpUtils.handleResult(params.url, response, MemberCheckLoginBean::class.java, callback)
    }
}
