package com.galletia.user.ui

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil

/**
 * The answer to a verification-code request on the reset screen; the countdown is already running.
 */
class ForgetPwdActivityOnCreateCallback1 : OkHttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort("验证码已发送")
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
