/*
 * Resets either the login password or the payment password, chosen by an integer extra read once
 * in onCreate. That value sets the title and decides which request the submit button sends. Any
 * value other than 1 or 2 keeps the default title, and submit then only validates the fields. The
 * code button checks the phone field and starts a countdown, but it sends no request. Both reset
 * methods post to the same endpoint and close the screen on success. They differ only in the
 * "type" body value and in where the mobile number comes from.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityForgetPasswordBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {
    /**
     * Mode from INTENT_KEY_TYPE: 1 means login password, 2 means payment password, and 0 is used
     * when the extra is absent.
     */
    var type: Int = 0

    companion object{
        const val INTENT_KEY_TYPE = "intent_key_type"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        if (type == 1) {
            binding.titleChangePassword.setTitleText("重置登录密码")
        } else if (type == 2) {
            binding.titleChangePassword.setTitleText("重置支付密码")
        }

        binding.tvGetVerificationCode.singleClick {
            if (binding.edtPhone.text!!.isEmpty() || binding.edtPhone.text.toString() == null) {
                ToastUtils.showShort("请输入手机号")
                return@singleClick
            }
            // Starts the button countdown, passing the two label strings with 60 and 1; nothing
            // here requests a code from the server.
            Utils.startTimer(
                binding.tvGetVerificationCode,
                getString(R.string.get_verify_code),
                getString(R.string.get_verify_code_again),
                60,
                1
            )
            ToastUtil.showShort("发送验证码功能待后台提供")
        }

        binding.btnSubmit.singleClick {
            // Fields are checked in the order phone, code (edtName1), new password (edtName2),
            // confirmation (edtName3). The check stops at the first empty one, so each tap shows
            // at most one toast.
            when {
                binding.edtPhone.text.isEmpty() -> {
                    ToastUtil.showShort("请输入手机号")
                    return@singleClick
                }
                binding.edtName1.text.isEmpty() -> {
                    ToastUtil.showShort("请输入验证码")
                    return@singleClick
                }
                binding.edtName2.text.isEmpty() -> {
                    ToastUtil.showShort("请输入新密码")
                    return@singleClick
                }
                binding.edtName3.text.isEmpty() -> {
                    ToastUtil.showShort("请输入新密码")
                    return@singleClick
                }
                else -> {
                    // Type 1 calls changeLogin and type 2 calls changePay; any other type ends
                    // here with no request.
                    if (type == 1) {
                        changeLogin()

                    } else {
                        if (type == 2) {

                            changePay()
                        }
                    }

                }
            }
        }
    }

    /**
     * Sends the typed phone number with type "password". Both password fields are posted exactly
     * as entered, with no local comparison between them.
     */
    fun changeLogin() {
        val params =
             OkHttpUtils.RequestParams(URLConstants.fogetPwd, "POST")
                .withTag(this)
                .addBody("type", "password")
                .addBody("mobile", binding.edtPhone.text.toString())
                .addBody("captcha", binding.edtName1.text.toString())
                .addBody("new_password", binding.edtName2.text.toString())
                .addBody("new_password_confirm", binding.edtName3.text.toString())
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {

                // A response that arrives after the activity is destroyed is dropped, so no toast
                // or finish runs on a dead screen.
                if (this@ForgetPasswordActivity.isDestroyed) return
                ToastUtil.showShort("重置成功")
                finish()

            }

            // Shows the server's message as given; onFailure instead shows a fixed network-failure
            // toast. In both cases the screen stays open so the user can retry.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        params.build<BaseNullDataBean>(callback)

    }

    /**
     * Sends the stored UserInfoMgr.mobile, not the phone field. For payment resets the typed
     * number must be non-empty to pass validation, but it never goes into the request.
     */
    fun changePay() {
        val params = OkHttpUtils.RequestParams(URLConstants.fogetPwd, "POST")
            .withTag(this)
            .addBody("type", "pay_password")
            .addBody("mobile", UserInfoMgr.mobile)
            .addBody("captcha", binding.edtName1.text.toString())
            .addBody("new_password", binding.edtName2.text.toString())
            .addBody("new_password_confirm", binding.edtName3.text.toString())
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (this@ForgetPasswordActivity.isDestroyed) return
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
        params.build<BaseNullDataBean>(callback)
    }
}
