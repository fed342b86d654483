/*
 * Default listener for user info requests: on success it copies the integral from assets into
 * UserInfoMgr and saves it, and on errors or failures it shows a short toast.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.UserInfoBean

class UserInfoResultCallback : OkHttpCallback<UserInfoBean> {
    override fun onSuccess(bean: UserInfoBean) {
        val data = bean.data
        // When assets is null the stored integral stays as it was, but the save still runs.
        if (data.assets != null) {
            UserInfoMgr.integral = data.assets.integral
        }
        UserInfoMgr.saveUserInfo()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
