/*
 * Turns each outcome of the add-group request into a long toast on the activity: the server
 * message on success or error, and a fixed text on network failure.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback

class AddGroupCallback(private val activity: AddGroupActivity) :
    OkHttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
        activity.showToastLong(bean.msg)
    }

    override fun onError(code: Int, msg: String) {
        activity.showToastLong(msg)
    }

    override fun onFailure(e: Exception) {
        activity.showToastLong("网络链接失败")
    }
}
