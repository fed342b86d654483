package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.mine.bean.ProvinceBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 *
 *  说明 城市列表回调
 */
class CityListCallback(private val callback: OkHttpCallback<*>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so a screen that cancelled its own request gets no
        // failure callback.
        if (call.isCanceled) return

        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp calls this on a background thread, so the listener is invoked on the main thread.
        GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // With no listener there is nothing to deliver.
        if (call.isCanceled || callback == null) return

        // The result is typed as ProvinceBean.
        OkHttpUtils.handleResult(params.url, response, ProvinceBean::class.java, callback)
    }

}
