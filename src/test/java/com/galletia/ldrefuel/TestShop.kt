package com.galletia.ldrefuel

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.utils.OkHttpUtils
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import java.time.Duration

/** The stand-in shop server, started once per JVM on loopback, and a wait for the app's calls. */
object TestShop {
    val server = ShopServer()
    val url: String = server.start().also { System.setProperty("shop.base.url", it) }

    /**
     * The server's data as its files hold it. Each test runs in a new Application, so the app's
     * singletons that keep the first one (ARouter, the token header) are set back to this one, and
     * no login or sticky event is left over from the last test.
     */
    fun reset() {
        server.reset()
        EventBus.getDefault().removeAllStickyEvents()
        UserInfoMgr.token = ""
        OkHttpUtils.addCommonHeader("token", UserInfoMgr.token)
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        APP.startRouter(RuntimeEnvironment.getApplication())
    }

    /** Logs the stored user with this mobile in, as the login screen leaves it: token kept and sent. */
    fun login(mobile: String = "13800000001") {
        UserInfoMgr.token = server.issueToken(server.find("users", "mobile", mobile)!!)
        UserInfoMgr.mobile = mobile
        UserInfoMgr.saveUserInfo()
        OkHttpUtils.addCommonHeader("token", UserInfoMgr.token)
    }

    /**
     * Runs the main looper until the app's calls to the server have come back and been handled,
     * then one frame on, so views lay out what came back (a spinner reports its selection then).
     */
    fun settle(timeoutMs: Long = 10_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            looper.idle()
            if (OkHttpUtils.client.dispatcher().runningCallsCount() == 0 && looper.isIdle) break
            Thread.sleep(20)
        }
        looper.idleFor(Duration.ofMillis(17))
    }

    /** Settles until done holds, for answers that come back on a thread of their own (the Alipay stand-in's). */
    fun settleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        do settle(200) while (!done() && System.currentTimeMillis() < end)
    }
}
