/*
 * Turns the outcome of a verification-code request into a short toast: a fixed success text, the
 * server's message on an error code, or a fixed network-failure text.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil

class BankCodeCallback : OkHttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort("验证码发送成功")
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
