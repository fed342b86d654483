/*
 * Starts PaymentOrderActivity from MineFragment when the target view is clicked. It passes 4 under
 * intent_key_into_type, the current time as formatted text, the fragment's isVIPPrice and an empty
 * shop id. Clicks are throttled per view by time milliseconds unless the view is Checkable.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.shopping.ui.PaymentOrderActivity
import java.text.SimpleDateFormat
import java.util.Date

class MineFragmentVipClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //现金会员
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // This reads the clock again instead of reusing nowTime. The time sent can be a few
            // milliseconds later than the accepted click.
            val timeText = sdf.format(Date(System.currentTimeMillis()))
            var intent = Intent()
            intent.setClass(fragment.requireContext(), PaymentOrderActivity::class.java)
            intent.putExtra("intent_key_into_type", 4)
            intent.putExtra("intent_key_time", timeText)
            // isVIPPrice is read when the click is handled, so the activity gets its value at that
            // moment.
            intent.putExtra("intent_key_order_xianjin", fragment.isVIPPrice)
            intent.putExtra("intent_key_shop_id", "")
            fragment.startActivity(intent)
        }
    }
}
