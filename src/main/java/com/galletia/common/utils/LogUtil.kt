package com.galletia.common.utils

import android.util.Log

/** The app's log: every module writes through here. */
object LogUtil {

    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: "", msg ?: "null")
    }

    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: "", msg ?: "null")
    }
}
