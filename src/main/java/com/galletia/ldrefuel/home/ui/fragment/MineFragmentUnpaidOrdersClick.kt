/*
 * Opens MyOrderActivity with "intent_key_is_choose" set to 1. Repeated taps on the same view
 * within `time` milliseconds are ignored. The three order listeners differ only in this extra:
 * none for all orders, 1 here, and 2 for unshipped.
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
class MineFragmentUnpaidOrdersClick(
    private val targetView: View,
    private val time: Long,
    private val fragment: MineFragment
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()

        // Checkable views always pass. Otherwise the gap must strictly exceed `time`, so a gap
        // exactly equal to `time` is still dropped.
        if (currentTimeMillis - targetView.getLastClickTime() > time || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            val intent = Intent()
            intent.setClass(fragment.requireContext(), MyOrderActivity::class.java)
            // The value 1 is the only difference from the all-orders listener. The receiving
            // screen reads it under this key.
            intent.putExtra("intent_key_is_choose", 1)
            fragment.startActivity(intent)
        }
    }

}
