/*
 * Opens MyOrderActivity from MineFragment with choose value 5, but only when the tap clears a
 * click throttle that is read from and written to the target view.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.mine.ui.MyOrderActivity

class CompletedOrderListClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        // The gap must be strictly greater than time, so a tap exactly time ms after the last
        // accepted one is still dropped; Checkable views skip this check.
        if (currentTime - lastClickTime > time || target is Checkable) {
            target.setLastClickTime(currentTime)

            val intent = Intent()
            intent.setClass(fragment.requireContext(), MyOrderActivity::class.java)
            intent.putExtra("intent_key_is_choose", 5)
            fragment.startActivity(intent)
        }
    }
}
