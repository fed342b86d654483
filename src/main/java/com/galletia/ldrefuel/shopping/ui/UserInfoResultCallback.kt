/*
 * Updates UserInfoMgr from a user-info response, or toasts the server message or a network-failure
 * text when the request fails.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.UserInfoBean

internal class UserInfoResultCallback : OkHttpCallback<UserInfoBean> {
    override fun onSuccess(bean: UserInfoBean) {
        val data = bean.data
        if(data.assets!=null){
            UserInfoMgr.integral = data.assets.integral
        }
        // This save runs even when assets is null, leaving integral unchanged.
        UserInfoMgr.saveUserInfo()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
