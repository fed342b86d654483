/*
 * Passes an OkHttp reply to OkHttpUtils.handleResult as EnergyCateBean for the given
 * OkHttpCallback. A failure is logged in one line, without a stack trace, and then delivered on
 * the main thread.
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

class ReplenishEnergyActivityYqhCallbackWithoutTrace(
	private val callback: OkHttpCallback<*>?,
	private val params: OkHttpUtils.RequestParams
) : Callback {
	override fun onFailure(call: Call, e: IOException) {
		if (call.isCanceled) {
			return
		}
		LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
		// The switch to Dispatchers.Main is needed because OkHttp runs these methods on its own
		// worker threads.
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
				callback)
		}
	}
}
