/*
 * Shows short or long toasts from any thread by running on the main thread, either directly or by
 * posting there.
 */
package com.galletia.common.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/** Short and long toasts from any thread; an empty message shows nothing. */
object ToastUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun showShort(msg: String?) {
        show(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: String?) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        val toast = Runnable { Toast.makeText(Utils.getApp(), msg, duration).show() }
        // A toast needs a looper thread, so a call from a background thread is posted to the main
        // looper instead of showing at once.
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else mainHandler.post(toast)
    }
}
