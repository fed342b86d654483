package com.galletia.common.extentions

import android.view.View
import android.widget.Checkable
import java.util.WeakHashMap

/** When each view last took a click, kept per view (the view's own record, dropped with it). */
private val clickTimes = WeakHashMap<View, Long>()

/** The time (ms) of the view's last accepted click; 0 before the first. */
var View.lastClickTime: Long
    get() = clickTimes[this] ?: 0L
    set(value) {
        clickTimes[this] = value
    }

/**
 * Runs [block] on a click only when more than [time] ms have passed since the view's last
 * accepted click, or when the view is Checkable; an accepted click stores its time on the view.
 */
fun <T : View> T.singleClick(time: Long = 500, block: (T) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTime
            block(this)
        }
    }
}
