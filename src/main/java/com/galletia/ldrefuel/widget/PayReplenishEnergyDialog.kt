package com.galletia.ldrefuel.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import org.greenrobot.eventbus.EventBus

/**
 * 加注支付: the pay password for an energy top-up; PayClickListener sends it with the pay way, and
 * the Balance/Integral/Wechat/Alipay callbacks handle the answer.
 */
class PayReplenishEnergyDialog(context: Context) : Dialog(context, R.style.PasswordDialog) {

    val SDK_PAY_FLAG = 1

    var mEtPwdReal: EditText? = null

    var cate1 = ""
    var cate2 = ""
    var realAmount = ""
    var payType = ""
    var isSFDK = false

    /** Receives the Alipay result map that AlipayPayRunnable sends; resultStatus 9000 means paid. */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                dismiss()
                if ((msg.obj as Map<*, *>)["resultStatus"] == "9000") {
                    ToastUtil.showShort("支付成功")
                    EventBus.getDefault().postSticky(MsgEvent<Any>(65))
                } else {
                    ToastUtil.showShort("支付失败")
                }
            }
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_replenish_energy_pay)
        mEtPwdReal = findViewById(R.id.et_pwd_real)
        findViewById<View>(R.id.dialog_close).setOnClickListener { dismiss() }
        val tvPay = findViewById<TextView>(R.id.tvPay)
        tvPay.setOnClickListener(PayClickListener(tvPay, 3000, this))
    }

    fun setInfo(cate1: String, cate2: String, realAmount: String, payType: String, isSFDK: Boolean): PayReplenishEnergyDialog {
        this.cate1 = cate1
        this.cate2 = cate2
        this.realAmount = realAmount
        this.payType = payType
        this.isSFDK = isSFDK
        findViewById<TextView>(R.id.tvXFJE).text = "￥$realAmount"
        return this
    }
}
