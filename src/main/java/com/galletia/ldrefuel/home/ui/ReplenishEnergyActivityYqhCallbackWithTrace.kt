/*
 * Receives OkHttp's answer for the request whose URL is in params and forwards it to an
 * OkHttpCallback, with EnergyCateBean as the class passed to OkHttpUtils.handleResult. A failure
 * prints its stack trace, is logged under OkHttpUtils.TAG and reaches the listener on the main
 * thread.
 */
package com.galletia.ldrefuel.home.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.shopping.bean.EnergyCateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ReplenishEnergyActivityYqhCallbackWithTrace(
	private val callback: OkHttpCallback<*>?,
	private val params: OkHttpUtils.RequestParams
) : Callback {
	override fun onFailure(call: Call, e: IOException) {
		// Cancellation ends both methods early, so the listener hears nothing.
		if (call.isCanceled) {
			return
		}
		e.printStackTrace()
		LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
		GlobalScope.launch(Dispatchers.Main) { callback?.onFailure(e) }
	}

	override fun onResponse(call: Call, response: Response) {
		if (call.isCanceled) {
			return
		}
		if (callback != null) {
			OkHttpUtils.handleResult(
				params.url,
				response,
				EnergyCateBean::class.java,
				callback
			)
		}
	}

}
