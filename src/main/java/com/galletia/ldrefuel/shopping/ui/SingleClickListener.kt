package com.galletia.ldrefuel.shopping.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * Runs [block] on a click only when more than [time] ms have passed since the view's last accepted
 * click, or when the view is Checkable.
 */
class SingleClickListener(
    private val target: View,
    private val time: Long = 500,
    private val block: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            block()
        }
    }
}
