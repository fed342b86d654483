/*
 * Lets the user change either the login password or the payment password, picked by an integer
 * type in the launching intent. onCreate reads the type first, then sets the title and wires two
 * click handlers that both depend on it. Submit checks that the three fields are filled and then
 * calls changeLogin or changePay. Each posts the old, new and confirm values to its own endpoint,
 * then shows a toast and closes the screen on success.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityChangePasswordBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.user.ui.ForgetPwdActivity

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    /**
     * A value of 1 means login and 2 means payment; any other value, including the default 0,
     * keeps the default title and makes submit do nothing after validation.
     */
    var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        if (type == 1) {
            binding.titleChangePassword.setTitleText("修改登录密码")
        } else if (type == 2) {
            binding.titleChangePassword.setTitleText("修改支付密码")
        }

        binding.tvForgetPassword.singleClick {
            val intent = Intent()
            intent.setClass(
                this,
                ForgetPwdActivity::class.java
            )
            // Forwards the current type under the same key string as INTENT_KEY_TYPE.
            intent.putExtra("intent_key_type", type)
            intent.putExtra("intent_key_is_show", 2)
            startActivity(intent)
        }

        binding.btnSubmit.singleClick {
            // Checks run in field order and stop at the first empty one; the new and confirm
            // entries are sent as typed, without being compared here.
            if (binding.edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入原密码")
                return@singleClick
            }
            if (binding.edtName2.text.isEmpty()) {
                ToastUtil.showShort("请输入新密码")
                return@singleClick
            }
            if (binding.edtName3.text.isEmpty()) {
                ToastUtil.showShort("请输入新密码")
                return@singleClick
            }
            if (type == 1) {
                changeLogin()
            } else if (type == 2) {
                changePay()
            }

        }
    }

    /**
     * Tagging the request with this activity ties it to the screen; the body differs from
     * changePay only in endpoint and the type value.
     */
    fun changeLogin() {
        OkHttpUtils.RequestParams(URLConstants.updateLoginPwd, "POST")
            .withTag(this)
            .addBody("type", "password")
            .addBody("old_password", binding.edtName.text.toString())
            .addBody("new_password", binding.edtName2.text.toString())
            .addBody("new_password_confirm", binding.edtName3.text.toString())
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    // The reply can arrive after the screen is gone, so the toast and finish are
                    // skipped then; the error paths below have no such check.
                    if (this@ChangePasswordActivity.isDestroyed) {
                        return
                    }
                    ToastUtil.showShort("修改成功")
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

    /**
     * Same flow as changeLogin, but sends type pay_password to the payment endpoint.
     */
    fun changePay() {
        OkHttpUtils.RequestParams(URLConstants.updatePayPwd, "POST")
            .withTag(this)
            .addBody("type", "pay_password")
            .addBody("old_password", binding.edtName.text.toString())
            .addBody("new_password", binding.edtName2.text.toString())
            .addBody("new_password_confirm", binding.edtName3.text.toString())
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (this@ChangePasswordActivity.isDestroyed) {
                        return
                    }
                    ToastUtil.showShort("修改成功")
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

    companion object {
        const val INTENT_KEY_TYPE = "intent_key_type"
    }

}
