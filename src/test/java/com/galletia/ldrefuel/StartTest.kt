/*
 * Checks the splash screen's consent flow against the test shop server, which is reset before each
 * test. consent builds the splash, waits for its calls, taps a button in the latest dialog and
 * waits again. Agreeing opens login and is remembered, so the next splash goes straight on;
 * declining finishes the splash without starting anything.
 */
package com.galletia.ldrefuel

import android.view.View
import com.galletia.ldrefuel.ui.SplashActivity
import com.galletia.user.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = TestShop.reset()

    private fun consent(button: Int): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestShop.settle()
        // The latest dialog is the one the splash showed; the button id picks agree or cancel.
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        TestShop.settle()
        return splash
    }

    @Test
    fun firstStartAsksConsentThenOpensLogin() {
        val splash = consent(R.id.tvAgree)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // consent is kept: the next start goes straight on
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningClosesTheApp() {
        val splash = consent(R.id.tvCancel)
        assertTrue(splash.isFinishing)
        // Checked on the application, so an activity started from any context would fail the test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
