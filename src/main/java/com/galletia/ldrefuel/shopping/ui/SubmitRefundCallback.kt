/*
 * Handles the refund submission reply. On success it shows a confirmation toast, posts sticky
 * MsgEvent codes 59 and 65 through EventBus, and finishes the activity. On error or failure it
 * dismisses the dialog and shows the server message or a network-failure toast.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class SubmitRefundCallback(private val activity: ReturnsRefundsActivity) : OkHttpCallback<BaseBean> {

    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort("申请已提交")
        EventBus.getDefault().postSticky(MsgEvent<Any>(59))
        EventBus.getDefault().postSticky(MsgEvent<Any>(65))
        activity.finish()
    }

    override fun onError(code: Int, msg: String) {
        activity.dialog?.dismiss()
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        activity.dialog?.dismiss()
        ToastUtil.showShort("网络连接失败")
    }
}
