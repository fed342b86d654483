/*
 * Turns login screen actions into network requests and reports each result back through the
 * LoginView given to the constructor. Code requests go straight through OkHttpUtils, while
 * password and SMS logins are handed to UserLoginMgr and its callback results are passed on to the
 * view. The loading dialog is never shown or dismissed here; it is only passed back to the view on
 * success or failure, so the view decides what to do with it.
 */
package com.galletia.user.presenter

import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.user.UserLoginMgr
import com.galletia.user.model.LoginView

class LoginPresenter constructor(val loginView: LoginView) {

    private val SDK_AUTH_FLAG = 2

    /**
     *  获取登录验证码
     */
    fun sendLoginNoByPhone(textView: TextView, phoneNum: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.sendLoginNoByPhone, "POST")
            .addBody("mobile", phoneNum)
        OkHttpUtils.build<BaseBean>(params, object : OkHttpCallback<BaseBean> {

            override fun onSuccess(bean: BaseBean) {
                // The timer starts only after the server accepts the request, so onError and
                // onFailure leave the text view as it was.
                Utils.startTimer(textView, "获取验证码", "重新获取", 60, 1)
                loginView.onGetVerificationCodeSuccess()
            }

            override fun onError(code: Int, msg: String) {
                loginView.onGetVerificationCodeError(code, msg)
            }

            // The exception is dropped here, so the view only learns that the request failed and
            // gets no message or code.
            override fun onFailure(e: Exception) {
                loginView.onRequestFailed()
            }
        })
    }

    /**
     * 密码登录
     */
    fun pwdLogin(edt_account: EditText, edt_pwd: EditText, loadingDialog: BasePopupView) {
        UserLoginMgr.instance.pwdLogin(edt_account, edt_pwd, object : UserLoginMgr.LoginCallback {
            override fun onSuccess() {
                loginView.onLoginSuccess(loadingDialog)
            }

            override fun onFailure(msg: String) {
                loginView.onLoginFailed(msg, loadingDialog)
            }

        })
    }

    /**
     * 短信登录
     */
    fun msgLogin(edt_account: EditText, edt_code: EditText,loadingDialog: BasePopupView) {
        UserLoginMgr.instance.msgLogin(edt_account, edt_code, object : UserLoginMgr.LoginCallback {
            override fun onSuccess() {
                loginView.onLoginSuccess(loadingDialog)
            }

            override fun onFailure(msg: String) {
                loginView.onLoginFailed(msg, loadingDialog)
            }
        })
    }

}
