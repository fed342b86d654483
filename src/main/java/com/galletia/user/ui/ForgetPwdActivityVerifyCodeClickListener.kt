/*
 * Throttles taps on ForgetPwdActivity's verification-code button, starts a countdown on the
 * button's text view and sends a request to URLConstants.sendLoginNoByPhone carrying a mobile
 * number. When the activity's isShow is 1 the number comes from the edtPhone field, which must be
 * non-empty; otherwise it is UserInfoMgr.mobile, taken without a check. The reply goes to a
 * BankCodeCallback wrapped in one of the ForgetPwdActivity callback adapters, chosen by branch and
 * by request type.
 */
package com.galletia.user.ui

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.mine.ui.BankCodeCallback
import com.galletia.user.R
import okhttp3.Request

class ForgetPwdActivityVerifyCodeClickListener(
    private val target: View,
    private val time: Long,
    private val activity: ForgetPwdActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Clicks within time ms of the last are dropped, but Checkable views always pass.
        // With 500 and a last click at 1000, a click at 1400 is ignored and one at 1600 runs.
        if (currentClickTime - target.lastClickTime > time
            || target is Checkable
        ) {
            // The time is stored before the phone check, so a click rejected for an empty field
            // still starts a new throttle window.
            target.lastClickTime = currentClickTime

            // do single click handle
            if (activity.isShow == 1) {
                if (activity.binding.edtPhone.text.length == 0 || activity.binding.edtPhone.text.toString() == null) {
                    ToastUtils.showShort("请输入手机号")
                    return
                }
                // The countdown starts before the request is built and queued.
                Utils.startTimer(
                    activity.binding.tvGetVerificationCode,
                    activity.getString(R.string.get_verify_code),
                    activity.getString(R.string.get_verify_code_again),
                    60,
                    1
                )
                // request a verification code for the entered phone number
                val params = OkHttpUtils.RequestParams(URLConstants.sendLoginNoByPhone, "POST")
                    .withTag(activity)
                    .addBody("mobile", activity.binding.edtPhone.text.toString())
                val callback: OkHttpCallback<*> = BankCodeCallback()
                // The builder holds only the URL here and is passed on to getPostCall or
                // getGetCall to make the call.
                val builder = Request.Builder()
                builder.url(params.url)
                LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
                // params was built with "POST", so the POST branch is the one expected here; a
                // request type other than "POST" or "GET" would queue nothing.
                if (params.requestType == "POST") {
                    // enqueue returns at once, and the result reaches the wrapper, which is given
                    // both the BankCodeCallback and params.
                    params.getPostCall(builder).enqueue(ForgetPwdActivityChangePayCallbackWithTrace(callback, params))
                } else if (params.requestType == "GET") {
                    params.getGetCall(builder).enqueue(ForgetPwdActivityChangePayCallbackWithoutTrace(callback, params))
                }
            } else {
                // This branch has no phone check, so the countdown starts on every click that
                // passes the throttle.
                Utils.startTimer(
                    activity.binding.tvGetVerificationCode,
                    activity.getString(R.string.get_verify_code),
                    activity.getString(R.string.get_verify_code_again),
                    60,
                    1
                )
                // request a verification code for the logged-in user's phone number
                val params = OkHttpUtils.RequestParams(URLConstants.sendLoginNoByPhone, "POST")
                    .withTag(activity)
                    .addBody("mobile", UserInfoMgr.mobile)
                // Same request as the branch above, sent for UserInfoMgr.mobile and handed to the
                // ChangePay1 wrappers instead of the ChangePay ones.
                val callback: OkHttpCallback<*> = BankCodeCallback()
                val builder = Request.Builder()
                builder.url(params.url)
                LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
                if (params.requestType == "POST") {
                    params.getPostCall(builder).enqueue(ForgetPwdActivityChangePay1CallbackWithTrace(callback, params))
                } else if (params.requestType == "GET") {
                    params.getGetCall(builder).enqueue(ForgetPwdActivityChangePay1CallbackWithoutTrace(callback, params))
                }
            }
        }
    }
}
