/*
 * Handles the server's reply to an integral (points) payment in the same way as a balance payment.
 * Success closes the dialog, posts a sticky MsgEvent(65), shows the returned message and opens the
 * record screen. Errors and network failures close the dialog and toast.
 */
package com.galletia.ldrefuel.widget

import android.content.Intent
import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.ui.ReplenishEnergyRecordActivity
import org.greenrobot.eventbus.EventBus

/**
 * 积分支付回调
 */
class IntegralPayCallback(private val dialog: PayReplenishEnergyDialog) : OkHttpCallback<BaseBean> {
    override fun onSuccess(result: BaseBean) {
        // Expected to be a String, since it is cast for the toast below.
        val msg = result.data
        dialog.dismiss()
        // Sticky delivery lets event 65 reach subscribers registered after this post.
        EventBus.getDefault().postSticky(MsgEvent(65))
        ToastUtil.showShort(msg as String)
        val intent = Intent()
        intent.setClass(dialog.context, ReplenishEnergyRecordActivity::class.java)
        dialog.context.startActivity(intent)
    }

    override fun onFailure(e: Exception) {
        dialog.dismiss()
        ToastUtil.showShort("网络连接失败")
    }

    override fun onError(error_code: Int, msg: String) {
        dialog.dismiss()
        ToastUtil.showShort(msg)
    }

}
