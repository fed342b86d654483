/*
 * Throttles taps on target by the gap since its last accepted click, and records the new time when
 * the gap exceeds time or target is Checkable.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

class UserInfoClickListener(private val target: View, private val time: Long) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        if (currentTime - lastClickTime > time || target is Checkable) {
            target.setLastClickTime(currentTime)

        }
    }
}
