/*
 * Closes the given DialogCallCenter on click. The throttle timestamp is stored on the target view,
 * not on the clicked view.
 */
package com.galletia.ldrefuel.widget

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

// Ignores repeated clicks within [time] ms, except on Checkable views
class DialogCallCenterSingleClickListener(
    private val target: View,
    private val time: Long = 3000,
    private val center: DialogCallCenter
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            // The timestamp is recorded before dismissing. With time at 3000, a second tap 1000 ms
            // later is ignored.
            target.lastClickTime = currentTime

            center.dismiss()
        }
    }

}
