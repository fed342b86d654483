/*
 * Receives the server's reply to an Alipay payment request. On success it starts the SDK payment
 * on a new thread with the returned order string. On an error or a network failure it closes the
 * dialog and shows a toast.
 */
package com.galletia.ldrefuel.widget

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.PayZFBBean
import kotlin.jvm.internal.Ref

/**
 * 支付宝支付回调
 */
class AlipayCallback(private val dialog: PayReplenishEnergyDialog) : OkHttpCallback<PayZFBBean> {

    override fun onSuccess(result: PayZFBBean) {
        val payInfo = Ref.ObjectRef<String>()
        // result.data is the order string, passed unchanged to payV2.
        payInfo.element = result.data
        val payRunnable: Runnable = AlipayPayRunnable(dialog, payInfo)
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun onError(error_code: Int, msg: String) {
        dialog.dismiss()
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        dialog.dismiss()
        ToastUtil.showShort("网络连接失败")
    }
}
