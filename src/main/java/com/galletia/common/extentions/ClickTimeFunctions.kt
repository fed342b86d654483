@file:JvmName("ClickTimeFunctions")

package com.galletia.common.extentions

import android.view.View

/** Function forms of [lastClickTime], as extensions and as plain functions. */
@JvmName("lastClickTimeOf")
fun View.getLastClickTime(): Long = lastClickTime

@JvmName("storeLastClickTime")
fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

fun getLastClickTime(view: View): Long = view.lastClickTime

fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}
