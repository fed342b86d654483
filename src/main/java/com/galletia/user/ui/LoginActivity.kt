/*
 * Login screen where the user signs in either with an account and password or with a phone number
 * and SMS code. isCodeTypeLogin is the shared mode flag: onClick flips it and reconfigures the
 * password field, the account watcher reads it to choose between the code button and the eye icon,
 * and the login button reads it to call pwdLogin or msgLogin on LoginPresenter. The presenter is
 * created in onCreate and reports back through the LoginView callbacks. It gets the loading popup
 * so that onLoginSuccess and onLoginFailed can dismiss it. Success routes to the main screen
 * through ARouter and finishes this activity.
 */
package com.galletia.user.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.common.utils.statusbarutil.StatusBarUtil
import com.galletia.user.R
import com.galletia.user.databinding.ActivityLoginBinding
import com.galletia.user.model.LoginView
import com.galletia.user.presenter.LoginPresenter
import rx.Subscription
import android.content.Intent

/**
 *　@Description:     登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener, LoginView{
    companion object {
        private const val TAG = "LoginActivity"
    }
    /**
     * Flipped by the eye icon and reset to false when switching back to password mode, so the icon
     * and the field's masking stay in step.
     */
    var isPwdVisible = false //true.密码可见 false.密码不可见
    /**
     * Starts false, so the screen opens in password mode; only onClick changes it.
     */
    var isCodeTypeLogin = false //true.验证码登录,false.密码登录
    /**
     * Set by the account watcher; true only while the account text is exactly 11 characters long.
     */
    var isPhone = false
    var isPwd = false
    var type = 0

    lateinit var loginPresenter: LoginPresenter
    private var loginSubscribe: Subscription? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(this, true, false)
        // Context.getColor(int) exists only from API 23, so the transparent status bar and
        // full-screen layout are applied only on M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor: View = window.decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = getColor(R.color.transparent)
        }
        // The presenter must exist before initListener wires the login and code buttons, because
        // their click handlers call it.
        loginPresenter = LoginPresenter(this)
        // Only the mode switch goes through onClick; every other view gets its own singleClick
        // lambda.
        binding.tvChangeLoginType.setOnClickListener(this)
        initListener()
    }

    private fun initListener() {
        binding.ivPasswordVisibility.singleClick {
            isPwdVisible = !isPwdVisible
            if (isPwdVisible) {
                binding.ivPasswordVisibility.setImageResource(R.mipmap.pwd_visible)
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod in the else branch masks them.
                binding.edtPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.edtPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.edtPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPasswordVisibility.setImageResource(R.mipmap.pwd_invisible)
                binding.edtPwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        binding.btnLogin.singleClick {
            // Checks run in order: protocol box, then account, then password; the first failure
            // shows a toast and no request or popup is made.
            if (!binding.chkRegisterbindProtocol.isChecked) {
                ToastUtils.showShort("您需要勾选同意用户隐私协议")
            } else if(binding.edtAccount.text.isEmpty()
                || binding.edtAccount.text == null){
                ToastUtils.showShort("请输入账号")
            } else if(binding.edtPwd.text.isEmpty()
                || binding.edtPwd.text == null){
                ToastUtils.showShort("请输入密码")
            } else {
                // The popup is handed to the presenter, which passes it back to onLoginSuccess or
                // onLoginFailed, where it is dismissed.
                var loadingDialog = XPopup.Builder(this)
                    .asLoading("登录中...")
                    .show()

                // The mode is read from isCodeTypeLogin, not from the code button's visibility;
                // afterTextChanged hides that button whenever the account is not exactly 11
                // characters.
                if (!isCodeTypeLogin) {
                    loginPresenter.pwdLogin(binding.edtAccount, binding.edtPwd, loadingDialog)
                } else {
                    loginPresenter.msgLogin(binding.edtAccount, binding.edtPwd, loadingDialog)
                }
            }
        }
        binding.tvGetVerificationCode.singleClick {
            // Validation uses country code 86; only a valid number starts the countdown and sends
            // the code request.
            if (!Utils.validPhoneNumber("86",binding.edtAccount.text.toString())) {
                showToastLong(R.string.please_input_valid_phone_no)
            } else {
                // The countdown starts on the same text view before the request goes out, with the
                // two label strings, 60 and 1.
                Utils.startTimer(binding.tvGetVerificationCode, getString(R.string.get_verify_code), getString(R.string.get_verify_code_again), 60 ,1)
                loginPresenter.sendLoginNoByPhone(binding.tvGetVerificationCode, binding.edtAccount.text.toString())
            }
        }
        binding.tvForgetPassword.singleClick {
            var intent = Intent()
            intent.setClass(this, ForgetPwdActivity::class.java)
            // Both extras are passed as 1 to ForgetPwdActivity.
            intent.putExtra("intent_key_type", 1)
            intent.putExtra("intent_key_is_show", 1)
            startActivity(intent)
        }
        binding.edtAccount.addTextChangedListener(object : TextWatcher {
            /** 在变化前回调 */
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            /**在变化时回调刷新*/
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            /**在变化后回调*/
            override fun afterTextChanged(s: Editable?) {
                // Length is the only test here, so any 11 characters count. For example, typing
                // the 11th character moves focus to the password field; deleting one back to 10
                // hides the code button.
                isPhone = s!!.length == 11
                if (isPhone) {
                    binding.edtPwd.requestFocus()
                    if (isCodeTypeLogin) {
                        binding.tvGetVerificationCode.visibility = View.VISIBLE
                        binding.ivPasswordVisibility.visibility = View.GONE
                    } else {
                        binding.ivPasswordVisibility.visibility = View.VISIBLE
                        binding.tvGetVerificationCode.visibility = View.GONE
                    }
                } else {
                    // Only the code button is hidden, so in password mode the eye icon keeps
                    // whatever visibility it had.
                    binding.tvGetVerificationCode.visibility = View.GONE
                }
            }
        })

        /**隐私政策*/
        binding.tvRegisterbindProtocol.singleClick {
            var intent = Intent(this, PrivacyPolicyActivity::class.java)
            startActivity(intent)
        }

        /**注册*/
        binding.tvRegister.singleClick {
            var intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Called by the presenter when a request fails at the network level; it only shows a toast.
     */
    override fun onRequestFailed() {
        //网络请求失败
        ToastUtil.showLong("网络连接失败")
    }

    override fun onGetVerificationCodeError(code: Int, msg: String) {
        // Hides the soft keyboard, then shows the server's msg; code is not used.
        hideSoftKeyboard()
        ToastUtil.showShort(msg)
    }

    override fun onGetVerificationCodeSuccess() {
        showToastLong(R.string.message_send)
    }

    /**
     * Navigates to the main screen by route path, dismisses the popup, then finishes so Back does
     * not return to the login screen.
     */
    override fun onLoginSuccess(loadingDialog: BasePopupView) {
        //登录成功
        ARouter.getInstance().build("/app/home/ui/MainActivity").navigation()
        loadingDialog.dismiss()
        finish()
    }

    //登录失败
    override fun onLoginFailed(msg: String, loadingDialog: BasePopupView) {
        // Only dismisses the popup; msg is not shown to the user here.
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        // Unsubscribes loginSubscribe only when it is set and still active.
        super.onDestroy()
        if (loginSubscribe!=null){
            if (!loginSubscribe!!.isUnsubscribed) {
                loginSubscribe!!.unsubscribe()
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Each tap toggles the mode; both branches clear the field and replace its filters, so
        // text typed in one mode is never carried into the other.
        if (id == R.id.tvChangeLoginType) {
                if (isCodeTypeLogin) {
                    isCodeTypeLogin = false
                    binding.ivPasswordVisibility.visibility = View.VISIBLE
                    binding.tvGetVerificationCode.visibility = View.GONE
                    binding.edtAccount.hint = "请输入手机号"
                    binding.edtPwd.hint = "请输入验证码"
                    binding.tvChangeLoginType.text = "切换验证码登录"
                    binding.ivPasswordVisibility.setImageResource(R.mipmap.pwd_invisible)
                    isPwdVisible = false
                    binding.edtAccount.requestFocus()
                    binding.edtPwd.hint = "请输入密码"
                    binding.edtPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.edtPwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                    binding.edtPwd.setText("")
                    // Password mode allows up to 18 characters; assigning filters replaces the
                    // 6-character limit set in code mode.
                    var maxLength = 18
                    var filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                    binding.edtPwd.filters = filters

                } else if (!isCodeTypeLogin) {
                    isCodeTypeLogin = true
                    binding.ivPasswordVisibility.visibility = View.GONE
                    binding.tvGetVerificationCode.visibility = View.VISIBLE
                    binding.tvChangeLoginType.text = "切换密码登录"
                    binding.edtAccount.hint = "请输入会员账号"
                    binding.edtPwd.hint = "请输入密码"
                    binding.edtAccount.requestFocus()
                    binding.edtPwd.hint = "请输入验证码"
                    // Code mode switches to a numeric keyboard, shows digits unmasked and, below,
                    // caps input at 6 characters.
                    binding.edtPwd.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.edtPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.edtPwd.setText("")
                    var maxLength = 6
                    var filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                    binding.edtPwd.filters = filters
                }
            }
    }
}
