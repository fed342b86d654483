/*
 * Handles the pay button of PayReplenishEnergyDialog by debouncing taps and requiring a payment
 * password. It then posts one energyPayment request carrying the dialog's categories, amount,
 * method, password and deduction flag, varying only in which callback receives the reply. The
 * callback chosen by payType decides what follows: WeChat and Alipay hand off to their SDKs, while
 * balance and integral complete on the server and open the record screen.
 */
package com.galletia.ldrefuel.widget

import android.view.View
import android.widget.Checkable
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil

/**
 * 功能：充值支付点击事件
 */
class PayClickListener(
        private val target: View,
        private val time: Long,
        private val dialog: PayReplenishEnergyDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val eventTime = System.currentTimeMillis()
        // A tap passes only when more than time ms have elapsed since the last accepted one. For
        // example, with time 1000 and a previous tap at 5000, a tap at 6001 is accepted but one at
        // 6000 is dropped. Checkable targets are never throttled.
        if (eventTime - target.getLastClickTime() > time || target is Checkable) {
            // The timestamp is stored only for accepted taps, so rejected taps do not extend the
            // wait.
            target.setLastClickTime(eventTime)
            // mEtPwdReal must be non-null here or the !! throws. An empty password stops before
            // any request is sent.
            if (dialog.mEtPwdReal!!.text.isEmpty()) {
                ToastUtil.showShort("请输入支付密码")
            } else if (dialog.payType == "wechat") {
                OkHttpUtils
                        .RequestParams(URLConstants.energyPayment,"POST")
                        .withTag(dialog)
                        .addBody("cate_1", dialog.cate1)
                        .addBody("cate_2", dialog.cate2)
                        .addBody("real_amount", dialog.realAmount)
                        .addBody("pay_way", dialog.payType)
                        .addBody("pay_password", dialog.mEtPwdReal!!.text.toString())
                        .addBody("is_deduction", if (dialog.isSFDK) 1 else 0)
                        .build(WechatPayCallback(dialog))
            } else if (dialog.payType == "balance") {
                OkHttpUtils
                        .RequestParams(URLConstants.energyPayment,"POST")
                        .withTag(dialog)
                        .addBody("cate_1", dialog.cate1)
                        .addBody("cate_2", dialog.cate2)
                        .addBody("real_amount", dialog.realAmount)
                        .addBody("pay_way", dialog.payType)
                        .addBody("pay_password", dialog.mEtPwdReal!!.text.toString())
                        .addBody("is_deduction", if (dialog.isSFDK) 1 else 0)
                        .build(BalancePayCallback(dialog))
            } else if (dialog.payType == "integral") {
                OkHttpUtils
                        .RequestParams(URLConstants.energyPayment,"POST")
                        .withTag(dialog)
                        .addBody("cate_1", dialog.cate1)
                        .addBody("cate_2", dialog.cate2)
                        .addBody("real_amount", dialog.realAmount)
                        .addBody("pay_way", dialog.payType)
                        .addBody("pay_password", dialog.mEtPwdReal!!.text.toString())
                        .addBody("is_deduction", if (dialog.isSFDK) 1 else 0)
                        .build(IntegralPayCallback(dialog))
            } else if (dialog.payType == "alipay") {
                // A payType outside these four values sends no request and shows no message.
                OkHttpUtils
                        .RequestParams(URLConstants.energyPayment,"POST")
                        .withTag(dialog)
                        .addBody("cate_1", dialog.cate1)
                        .addBody("cate_2", dialog.cate2)
                        .addBody("real_amount", dialog.realAmount)
                        .addBody("pay_way", dialog.payType)
                        .addBody("pay_password", dialog.mEtPwdReal!!.text.toString())
                        .addBody("is_deduction", if (dialog.isSFDK) 1 else 0)
                        .build(AlipayCallback(dialog))
            }

        }
    }
}
