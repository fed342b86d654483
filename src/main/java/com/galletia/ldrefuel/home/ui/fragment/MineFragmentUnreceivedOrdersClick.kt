/*
 * Opens MyOrderActivity from MineFragment on a click of the target view, throttled through the
 * getLastClickTime and setLastClickTime extensions on that view.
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
class MineFragmentUnreceivedOrdersClick(
    private val targetView: View,
    private val time: Long,
    private val fragment: MineFragment
) :
    View.OnClickListener {
    /**
     * Passes 3 under intent_key_is_choose, where the other order entries pass 1 or 2.
     */
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable targets skip the test. Otherwise, with time 800 and a last stamp of 5000, a
        // click at 5800 is dropped and one at 5801 is accepted.
        if (currentTimeMillis - targetView.getLastClickTime() > time || targetView is Checkable) {
            targetView.setLastClickTime(currentTimeMillis)
            val intent = Intent()
            intent.setClass(fragment.requireContext(), MyOrderActivity::class.java)
            intent.putExtra("intent_key_is_choose", 3)
            fragment.startActivity(intent)
        }
    }

}
