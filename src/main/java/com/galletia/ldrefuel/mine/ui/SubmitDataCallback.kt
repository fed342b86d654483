/*
 * Reports how a merchant application submission ended back to BusinessApplicationActivity. Each of
 * the three outcomes does nothing if the activity is already destroyed. Otherwise it stops the
 * swipe-refresh spinner and shows a toast. On success, type 4 just closes the screen; any other
 * type opens PaymentOrderActivity with the current time, activity.xiaofeiJE and the returned id.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.mine.bean.MerchantSettledBean
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 提交信息后的回调
 *
 */
class SubmitDataCallback(private val activity: BusinessApplicationActivity) :
    OkHttpCallback<MerchantSettledBean> {

    override fun onSuccess(bean: MerchantSettledBean) {
        // A reply can arrive after the screen is gone, so its views are not touched then.
        if (activity.isDestroyed) {
            return
        }
        activity.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort("申请成功，请您耐心等待系统审核")

        val data = bean.data

        // For example, type 2 takes the else branch and opens the payment screen while this
        // activity stays open.
        if (activity.type == 4) {
            // type 为 4 时直接关闭
            activity.finish()
        } else {
            // 跳转到订单付款
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Formatted with the device's default locale and time zone, for example 2-digit month
            // and 24-hour clock.
            val time = sdf.format(Date(System.currentTimeMillis()))

            val intent = Intent()
            intent.setClass(activity, PaymentOrderActivity::class.java)
            // Into-type 4 tells the payment screen which flow it was opened from.
            intent.putExtra("intent_key_into_type", 4)
            intent.putExtra("intent_key_time", time)
            intent.putExtra("intent_key_order_xianjin", activity.xiaofeiJE)
            // data.id is sent as a String, so the receiver must read it with getStringExtra.
            intent.putExtra("intent_key_shop_id", data.id.toString())
            activity.startActivity(intent)
        }

    }

    override fun onError(code: Int, msg: String) {
        if (activity.isDestroyed) {
            return
        }
        activity.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        if (activity.isDestroyed) {
            return
        }
        activity.binding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showShort("网络连接失败")
    }
}
