/*
 * Runs the blocking Alipay payV2 call on a worker thread and posts its result map to the dialog's
 * Handler under SDK_PAY_FLAG.
 */
package com.galletia.ldrefuel.widget

import android.app.Activity
import android.content.ContextWrapper
import android.os.Message
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.galletia.common.utils.LogUtil
import kotlin.jvm.internal.Ref

class AlipayPayRunnable(private val dialog: PayReplenishEnergyDialog,private val data:Ref.ObjectRef<String>) : Runnable {

    override fun run() {
        // Precondition: the dialog's context must be a ContextWrapper wrapping an Activity, or
        // these casts throw.
        val alipay = PayTask((dialog.context as ContextWrapper).baseContext as Activity)
        LogUtil.d("传参支付宝格式", "" + data.element)
        val result = alipay.payV2(data.element, true)
        Log.d("map----->", result.toString())
        // 支付结果交给对话框的 Handler 处理
        val msg = Message()
        msg.what = dialog.SDK_PAY_FLAG
        msg.obj = result
        dialog.mHandler.sendMessage(msg)
    }
}
