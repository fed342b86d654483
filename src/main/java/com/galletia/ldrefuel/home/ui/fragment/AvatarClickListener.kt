/*
 * Throttles avatar taps, then hides the soft keyboard and calls
 * MineFragment.writeAndCameraTaskFront.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.Utils

class AvatarClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        // With time 500 and a last click at 1000, a tap at 1300 is dropped and one at 1600 runs;
        // Checkable targets always pass.
        if (currentTime - lastClickTime > time || target is Checkable) {
            target.setLastClickTime(currentTime)

            Utils.hideSoftInputWindow(fragment.requireActivity())
            fragment.writeAndCameraTaskFront()
        }
    }
}
