/*
 * Handles the server's reply to an Alipay order request from PayShoppingConfirmReceiptDialog. Each
 * outcome closes the dialog. On success the order string in the reply is paid through the Alipay
 * SDK on a new thread, and the result goes back through the dialog's mHandler. On error or failure
 * it only shows a short toast.
 */
package com.galletia.ldrefuel.widget

import android.app.Activity
import android.content.ContextWrapper
import android.os.Message
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.PayZFBBean

class ReceiptAlipayCallback(private val dialog: PayShoppingConfirmReceiptDialog) : OkHttpCallback<PayZFBBean> {
    override fun onSuccess(bean: PayZFBBean) {
        dialog.dismiss()
        val data: String = bean.data
        val payRunnable = object : Runnable {
            override fun run() {
                // The dialog's context wraps the hosting activity
                val pax = (dialog.context as ContextWrapper).baseContext
                val alipay = PayTask(pax as Activity)
                LogUtil.d("传参支付宝格式", "$data")
                // payV2 blocks until the Alipay flow returns, which is why it runs on a separate
                // thread. SDK_PAY_FLAG lets the handler recognise this result.
                val result = alipay.payV2(data, true)
                Log.d("map----->", result.toString())
                val msg = Message()
                msg.what = dialog.SDK_PAY_FLAG
                msg.obj = result
                dialog.mHandler.sendMessage(msg)
            }
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun onError(code: Int, msg: String) {
        dialog.dismiss()
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        dialog.dismiss()
        ToastUtil.showShort("网络连接失败")
    }
}
