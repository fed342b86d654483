/*
 * Reacts to the server's reply by closing the receipt dialog. Success also posts a sticky
 * MsgEvent(62), error shows the server's message, and failure shows a fixed network-error toast.
 */
package com.galletia.ldrefuel.widget

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class ReceiptDismissCallback(private val dialog: PayShoppingConfirmReceiptDialog) :
    OkHttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
        dialog.dismiss()
        // The event is sticky, so later subscribers still get it.
        EventBus.getDefault().postSticky(MsgEvent(62))
    }

    override fun onError(code: Int, msg: String) {
        dialog.dismiss()
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        dialog.dismiss()
        ToastUtil.showShort("网络连接失败")
    }
}
