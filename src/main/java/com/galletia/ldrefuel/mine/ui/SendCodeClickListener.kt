/*
 * Requests a verification code for the logged-in user's stored mobile number when the get-code
 * view is clicked. Clicks are throttled by a time stored on singleClickView. A valid number starts
 * the countdown on the get-code text and posts the request, and BankCodeCallback shows its outcome
 * as a toast.
 */
package com.galletia.ldrefuel.mine.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R

class SendCodeClickListener(
    private val singleClickView: View,
    private val clickTime: Long,
    private val activity: AddBankActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - singleClickView.getLastClickTime() > clickTime || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentClickTime)
            // The number comes from UserInfoMgr, not from the form's phone field, and is checked
            // with the fixed country code 86.
            val phoneNumber = UserInfoMgr.mobile
            val internationCode = "86"
            if (!Utils.validPhoneNumber(internationCode, phoneNumber)) {
                activity.showToastLong(R.string.please_input_valid_phone_no)
            } else {
                // The countdown starts before the request is sent, so it runs whether or not the
                // sending succeeds.
                Utils.startTimer(
                    activity.binding.tvGetVerificationCode,
                    activity.getString(R.string.get_verify_code),
                    activity.getString(R.string.get_verify_code_again),
                    60, 1
                )
                //发送验证码
                OkHttpUtils.request(
                    OkHttpUtils.RequestParams(URLConstants.sendLoginNoByPhone, "POST")
                        .withTag(activity)
                        .addBody("mobile", UserInfoMgr.mobile),
                    BankCodeCallback()
                )
            }
        }
    }
}
