/*
 * Callbacks that report login results, verification-code results and request failures back to the
 * login screen.
 */
package com.galletia.user.model

import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.view.MvpView

interface LoginView : MvpView {

    fun onLoginSuccess(loadingDialog: BasePopupView)

    fun onLoginFailed(msg: String, loadingDialog: BasePopupView)

    fun onRequestFailed()

    fun onGetVerificationCodeSuccess()

    fun onGetVerificationCodeError(code: Int, msg: String)
}
