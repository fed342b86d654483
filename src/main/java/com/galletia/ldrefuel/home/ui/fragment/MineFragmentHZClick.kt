/*
 * Starts HZActivity from MineFragment on a click of the target view, throttled per view by time
 * milliseconds.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.HZActivity

class MineFragmentHZClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // A double tap within time ms starts HZActivity only once.
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            // Only accepted clicks are stamped. With time 600 and taps at 0, 400 and 700 ms, the
            // taps at 0 and 700 open the screen.
            targetView.lastClickTime = nowTime
            var intent = Intent()
            intent.setClass(fragment.requireContext(), HZActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
