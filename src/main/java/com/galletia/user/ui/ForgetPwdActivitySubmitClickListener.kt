/*
 * Throttles taps on ForgetPwdActivity's submit button, checks that the activity's binding fields
 * are non-empty, then calls one of its change methods chosen by the activity's isShow and type.
 * The only state kept is the click time stored on target through lastClickTime.
 */
package com.galletia.user.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.ToastUtil

class ForgetPwdActivitySubmitClickListener(
    private val target: View,
    private val time: Long,
    private val activity: ForgetPwdActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - target.lastClickTime > time
            || target is Checkable
        ) {
            // The time is stored before any check, so a click that fails validation still blocks
            // the next click for time ms.
            target.lastClickTime = currentClickTime

            // do single click handle
            // The phone field is required only when isShow == 1; the other branch never reads it.
            if (activity.isShow == 1) {
                // Checks stop at the first empty field, so at most one toast appears per click and
                // later fields go unchecked.
                if (activity.binding.edtPhone.text.length == 0) {
                    ToastUtil.showShort("请输入手机号")
                    return
                }
                if (activity.binding.edtName1.text.length == 0) {
                    ToastUtil.showShort("请输入验证码")
                    return
                }
                if (activity.binding.edtName2.text.length == 0) {
                    ToastUtil.showShort("请输入新密码")
                    return
                }
                if (activity.binding.edtName3.text.length == 0) {
                    ToastUtil.showShort("请输入新密码")
                    return
                }
                // A type other than 1 or 2 passes every check but calls nothing.
                if (activity.type == 1) activity.changeLogin() else if (activity.type == 2) activity.changePay()
            } else {
                if (activity.binding.edtName1.text.length == 0) {
                    ToastUtil.showShort("请输入验证码")
                    return
                }
                if (activity.binding.edtName2.text.length == 0) {
                    ToastUtil.showShort("请输入新密码")
                    return
                }
                if (activity.binding.edtName3.text.length == 0) {
                    ToastUtil.showShort("请输入新密码")
                    return
                }
                // Same dispatch as above, but to the variants whose names end in 1.
                if (activity.type == 1) activity.changeLogin1() else if (activity.type == 2) activity.changePay1()
            }
        }
    }
}
