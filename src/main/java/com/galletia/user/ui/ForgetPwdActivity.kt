/*
 * Resets a login or pay password with an SMS code. onCreate reads the type and isShow extras, sets
 * the title and shows or hides the phone row, then attaches debounced listeners for sending the
 * code and for submitting. The submit listener calls one of the four change methods. Each builds
 * the same POST form through reset, differing in URL, in the password type field and in whether
 * the mobile comes from the phone field or UserInfoMgr. Every one reports through resetCallback,
 * which toasts and closes the screen on success.
 */
package com.galletia.user.ui

import android.os.Bundle
import android.view.View
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.user.databinding.ActivityForgetPwdBinding
import okhttp3.Request

/**
 * 重置密码 with an SMS code. type 1 resets the login password, 2 the pay password. isShow 1: the
 * phone number is typed in (from the login screen); otherwise the logged-in user's number is used.
 */
class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>() {
    /**
     * Read by the submit listener at click time: 1 selects the login-password calls, 2 the
     * pay-password calls, and any other value passes validation and sends nothing.
     */
    var type = 0
    /**
     * 1 means the phone number is typed in and must not be empty; any other value sends
     * UserInfoMgr.mobile.
     */
    var isShow = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("intent_key_type", 0)
        isShow = intent.getIntExtra("intent_key_is_show", 0)
        binding.titleChangePassword.setTitleText(if (type == 2) "重置支付密码" else "重置登录密码")
        binding.rlPhone.visibility = if (isShow == 1) View.VISIBLE else View.GONE
        // Both listeners get a 500 ms debounce and this activity, whose binding and fields they
        // read only when clicked.
        binding.tvGetVerificationCode.setOnClickListener(ForgetPwdActivityVerifyCodeClickListener(binding.tvGetVerificationCode, 500, this))
        binding.btnSubmit.setOnClickListener(ForgetPwdActivitySubmitClickListener(binding.btnSubmit, 500, this))
    }

    fun changeLogin() = reset(URLConstants.fogetPwd, "password", binding.edtPhone.text.toString()).build(resetCallback())

    fun changeLogin1() = reset(URLConstants.updateLoginPwd, "password", UserInfoMgr.mobile).build(resetCallback())

    /**
     * The pay variants enqueue the POST call themselves, wrapping resetCallback in the trace
     * callback class, instead of going through build as the login variants do.
     */
    fun changePay() {
        val params = reset(URLConstants.fogetPwd, "pay_password", binding.edtPhone.text.toString())
        params.getPostCall(Request.Builder().url(params.url)).enqueue(ForgetPwdActivityChangePayCallbackWithTrace(resetCallback(), params))
    }

    fun changePay1() {
        val params = reset(URLConstants.updatePayPwd, "pay_password", UserInfoMgr.mobile)
        params.getPostCall(Request.Builder().url(params.url)).enqueue(ForgetPwdActivityChangePay1CallbackWithTrace(resetCallback(), params))
    }

    /**
     * The code and both password fields are read from the views each time reset runs, so the
     * request carries whatever is typed at submit.
     */
    private fun reset(url: String, passwordType: String, mobile: String) = OkHttpUtils.RequestParams(url, "POST")
        .withTag(this)
        .addBody("type", passwordType)
        .addBody("mobile", mobile)
        .addBody("captcha", binding.edtName1.text.toString())
        .addBody("new_password", binding.edtName2.text.toString())
        .addBody("new_password_confirm", binding.edtName3.text.toString())

    private fun resetCallback() = object : OkHttpCallback<BaseBean> {
        override fun onSuccess(bean: BaseBean) {
            ToastUtil.showShort("重置成功")
            finish()
        }

        override fun onError(code: Int, msg: String) {
            ToastUtil.showShort(msg)
        }

        override fun onFailure(e: Exception) {
            ToastUtil.showShort("网络连接失败")
        }
    }
}
