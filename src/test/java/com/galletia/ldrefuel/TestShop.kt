package com.galletia.ldrefuel

import android.os.Looper
import com.galletia.common.utils.OkHttpUtils
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/** The stand-in shop server, started once per JVM on loopback, and a wait for the app's calls. */
object TestShop {
    val server = ShopServer()
    val url: String = server.start().also { System.setProperty("shop.base.url", it) }

    /** Runs the main looper until the app's calls to the server have come back and been handled. */
    fun settle(timeoutMs: Long = 10_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            looper.idle()
            if (OkHttpUtils.client.dispatcher().runningCallsCount() == 0 && looper.isIdle) break
            Thread.sleep(20)
        }
        looper.idle()
    }
}
