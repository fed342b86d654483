/*
 * On a successful reply it closes the receipt dialog, posts a sticky MsgEvent(65), shows the
 * reply's data as a toast and opens OrderSuccessActivity from the dialog's context. On error or
 * failure it only closes the dialog and shows a toast.
 */
package com.galletia.ldrefuel.widget

import android.content.Intent
import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.shopping.ui.OrderSuccessActivity
import org.greenrobot.eventbus.EventBus

class ReceiptOrderSuccessCallback(private val dialog: PayShoppingConfirmReceiptDialog) :
    OkHttpCallback<BaseBean> {
    override fun onSuccess(bean: BaseBean) {
        val data = bean.data
        dialog.dismiss()
        EventBus.getDefault().postSticky(MsgEvent(65))
        // The reply's data must be a String here, because the cast throws ClassCastException
        // otherwise.
        ToastUtil.showShort(data as String)
        val orderSuccess = Intent()
        orderSuccess.setClass(dialog.context, OrderSuccessActivity::class.java)
        dialog.context.startActivity(orderSuccess)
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
