/*
 * Registers a new account from the form and goes back on success. onCreate wires three
 * single-click handlers: back to login, open the privacy policy, and submit. register checks the
 * form in a fixed order, shows the first failing rule's toast and sends nothing. Only when every
 * rule passes does it POST the mobile, code, both passwords and nickname.
 */
package com.galletia.user.ui

import android.content.Intent
import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.user.R
import com.galletia.user.databinding.ActivityRegisterBinding

/**
 * 注册: phone, the inviter's code, login and pay passwords and a nickname; then back to login.
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnLoginNow.singleClick { finish() }
        binding.tvRegisterbindProtocol.singleClick { startActivity(Intent(this, PrivacyPolicyActivity::class.java)) }
        binding.btnRegister.singleClick { register() }
    }

    private fun register() {
        val mobile = binding.edtTel.text.toString()
        // The when stops at the first true branch, so an unchecked agreement is reported even when
        // the phone is also invalid; edtCode is never checked and is sent even when empty.
        when {
            !binding.chkRegisterbindProtocol.isChecked -> ToastUtil.showShort("您需要勾选同意用户隐私协议")
            !Utils.isMobileNo(mobile) -> showToastLong(R.string.please_input_valid_phone_no)
            binding.edtLoginPwd.text.isEmpty() -> ToastUtil.showShort("请输入登录密码")
            // The pay password must be exactly 6 characters, so 5 and 7 both fail, while the login
            // password only has to be non-empty.
            binding.edtPayPwd.text.length != 6 -> ToastUtil.showShort("请输入6位支付密码")
            binding.edtYHNC.text.isEmpty() -> ToastUtil.showShort("请输入昵称")
            else -> OkHttpUtils.RequestParams(URLConstants.register, "POST")
                .withTag(this)
                .addBody("mobile", mobile)
                .addBody("code", binding.edtCode.text.toString())
                .addBody("password", binding.edtLoginPwd.text.toString())
                .addBody("pay_password", binding.edtPayPwd.text.toString())
                .addBody("nickname", binding.edtYHNC.text.toString())
                .build(object : OkHttpCallback<BaseBean> {
                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShort("注册成功")
                        // finish returns to the screen that opened registration, as the login-now
                        // button does.
                        finish()
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }
    }
}
