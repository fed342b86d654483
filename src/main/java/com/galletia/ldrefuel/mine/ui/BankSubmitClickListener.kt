/*
 * Validates the add-bank form when the submit view is clicked and, if every field passes, calls
 * the activity's changeBankInfo. It reads the activity's binding and bankName directly, so the
 * binding must be ready before a click arrives. Fields are checked in screen order, and only the
 * first empty one is reported.
 */
package com.galletia.ldrefuel.mine.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.ToastUtil

class BankSubmitClickListener(
    private val singleClickView: View,
    private val clickTime: Long,
    private val activity: AddBankActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // A click counts only if more than clickTime milliseconds have passed since the time
        // stored on singleClickView; for example, with clickTime 1000 a tap 600 ms after the
        // previous one is dropped. Checkable views skip this throttle.
        if (currentClickTime - singleClickView.getLastClickTime() > clickTime || singleClickView is Checkable) {
            // The time is stored before validation, so a rejected submit still starts a new
            // throttle window.
            singleClickView.setLastClickTime(currentClickTime)
            val ckr: String = activity.binding.edtCKR.text.toString()
            if (ckr.isEmpty()){
                ToastUtil.showShort("请输入持卡人")
                return
            }
            val zjhm: String = activity.binding.edtSFZH.text.toString()
            if (zjhm.isEmpty()){
                ToastUtil.showShort("请输入身份证号码")
                return
            }
            val bankNo: String = activity.binding.edtYHKH.text.toString()
            if (bankNo.isEmpty()){
                ToastUtil.showShort("请输入银行卡号")
                return
            }
            val connectTel: String = activity.binding.edtSJHM.text.toString()
            if (connectTel.isEmpty()){
                ToastUtil.showShort("请输入手机号码")
                return
            }
            val verificationCode: String = activity.binding.edtCode.text.toString()
            if (verificationCode.isEmpty()){
                ToastUtil.showShort("请输入验证码")
                return
            }
            // An empty bankName and one equal to the prompt text both count as no bank chosen.
            if (activity.bankName == "" || activity.bankName == "请选择银行名称"){
                ToastUtil.showShort("请选择银行名称")
                return
            }
            // This is reached only when all five texts are non-empty and a bank is chosen, and
            // none of the texts read above are passed along.
            activity.changeBankInfo()
        }
    }
}
