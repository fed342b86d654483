/*
 * Opens MyOrderActivity with "intent_key_is_choose" set to 2, using the same per-view debounce as
 * the other order listeners. A tap is accepted when more than `time` milliseconds have passed
 * since the last accepted one, or when `targetView` is Checkable.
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
class MineFragmentUnshippedOrdersClick(
    private val targetView: View,
    private val time: Long,
    private val fragment: MineFragment
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap is ignored when it comes within `time` ms of the previous accepted tap, e.g. with
        // time = 500, a tap 499 ms later is ignored.
        if (currentTimeMillis - targetView.getLastClickTime() > time || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            val intent = Intent()
            intent.setClass(fragment.requireContext(), MyOrderActivity::class.java)
            // 2 selects the other filter value next to the 1 used by the unpaid listener.
            intent.putExtra("intent_key_is_choose", 2)
            fragment.startActivity(intent)
        }
    }

}
