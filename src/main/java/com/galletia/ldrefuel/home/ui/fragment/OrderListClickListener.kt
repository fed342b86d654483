/*
 * Opens MyOrderActivity from MineFragment when a tap clears the throttle, which needs the current
 * time minus the target's last click time to exceed time.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.mine.ui.MyOrderActivity

class OrderListClickListener(private val target: View, private val time: Long, private val fragment: MineFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        if (currentTime - lastClickTime > time || target is Checkable) {
            // The time is recorded before the activity starts, so a second tap within time ms is
            // dropped. The throttle tracks target, not the clicked view v.
            target.setLastClickTime(currentTime)

            val intent = Intent()
            intent.setClass(fragment.requireContext(), MyOrderActivity::class.java)
            // Opens MyOrderActivity with choose value 4; CompletedOrderListClickListener passes 5.
            intent.putExtra("intent_key_is_choose", 4)
            fragment.startActivity(intent)
        }
    }
}
