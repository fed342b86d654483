/*
 * Opens MyOrderActivity from MineFragment with no extras when the order view is tapped. Repeated
 * taps within `time` milliseconds are ignored. The last-click timestamp is stored on `targetView`,
 * and a Checkable `targetView` skips the check.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable

import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.mine.ui.MyOrderActivity

/**
 * MineFragment 订单的点击事件
 */
class MineFragmentAllOrdersClick(
    private val targetView: View,
    private val time: Long,
    private val fragment: MineFragment
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // The gap is measured on `targetView`, not on the `view` argument. For example, with time
        // = 500 and a last click at 1000, a tap at 1300 (gap 300) is dropped and a tap at 1600
        // (gap 600) goes through.
        if (currentTimeMillis - targetView.getLastClickTime() > time || targetView is Checkable) {
            // The timestamp is recorded before launching, so the next window starts from this
            // accepted tap.
            targetView.setLastClickTime(currentTimeMillis)
            val intent = Intent()
            intent.setClass(fragment.requireContext(), MyOrderActivity::class.java)
            fragment.startActivity(intent)
        }
    }

}
