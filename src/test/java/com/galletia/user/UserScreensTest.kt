/*
 * Robolectric tests that drive the login, registration, password-reset and privacy screens against
 * TestShop's in-process server and check where each one leads. Each test starts from
 * TestShop.reset(). After each tap that reaches the server, the test calls TestShop.settle()
 * before reading results. The tests assert on the next started activity, the latest toast, the
 * stored token or the server's user rows. After registering or resetting, the login helper logs in
 * with the new password to check that it works.
 */
package com.galletia.user

import android.content.Intent
import com.galletia.common.common.UserInfoMgr
import com.galletia.ldrefuel.PrivacyPolicyActivity
import com.galletia.ldrefuel.TestShop
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.user.ui.ForgetPwdActivity
import com.galletia.user.ui.LoginActivity
import com.galletia.user.ui.RegisterActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
    @Before
    fun setUp() = TestShop.reset()

    /**
     * A getter rather than a stored value: each read pops the next intent from Robolectric's
     * started-activity queue and gives null when the queue is empty, so a second read in one test
     * sees a later start or null.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Types into the login screen and taps login; code: log in with an SMS code instead. */
    private fun login(mobile: String, secret: String, code: Boolean = false): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.binding) {
            chkRegisterbindProtocol.isChecked = true
            // In code mode the screen must be switched before the account is typed, so the code
            // request below goes to that mobile.
            if (code) tvChangeLoginType.performClick()
            edtAccount.setText(mobile)
            if (code) {
                tvGetVerificationCode.performClick()
                // Settling lets the code request finish, so TestShop's server holds a code for
                // this mobile before it is read back on the next step.
                TestShop.settle()
            }
            // The password field is shared by both modes: it takes the SMS code in code mode and
            // the secret otherwise.
            edtPwd.setText(if (code) TestShop.server.userApi.codes[mobile] else secret)
            btnLogin.performClick()
        }
        // Settling after the tap lets the login reply arrive before the caller reads the started
        // activity, the toast or the token.
        TestShop.settle()
        return login
    }

    @Test
    fun passwordLoginOpensHome() {
        val login = login("13800000001", "abc12345")
        // The !! makes the test fail at once if no activity was started.
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(login.isFinishing)
        assertTrue(UserInfoMgr.token.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsWhy() {
        val login = login("13800000001", "wrong")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // A refused login starts nothing and leaves the login screen open.
        assertNull(started)
        assertTrue(!login.isFinishing)
    }

    @Test
    fun smsCodeLoginOpensHome() {
        login("13800000001", "", code = true)
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun registerThenLogIn() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        with(register.binding) {
            chkRegisterbindProtocol.isChecked = true
            edtTel.setText("13900000002")
            // The test expects this invite code to belong to the user with id 1, which the
            // parent_id check below confirms.
            edtCode.setText("ZS0001")
            edtLoginPwd.setText("new-pass1")
            edtPayPwd.setText("246810")
            edtYHNC.setText("李四")
            btnRegister.performClick()
        }
        TestShop.settle()
        assertTrue(register.isFinishing)
        assertEquals(1, TestShop.server.find("users", "mobile", "13900000002")!!["parent_id"].asInt)
        // Logging in with the new password checks that the account was stored with that password.
        login("13900000002", "new-pass1")
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun registerRefusesAnUnknownInviteCode() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        with(register.binding) {
            chkRegisterbindProtocol.isChecked = true
            edtTel.setText("13900000003")
            edtCode.setText("NOSUCH")
            edtLoginPwd.setText("pw")
            edtPayPwd.setText("246810")
            edtYHNC.setText("王五")
            btnRegister.performClick()
        }
        TestShop.settle()
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast())
        // A refused invite code must leave no user row for the mobile.
        assertNull(TestShop.server.find("users", "mobile", "13900000003"))
    }

    @Test
    fun resetPasswordThenLogIn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity::class.java)
            .putExtra("intent_key_type", 1).putExtra("intent_key_is_show", 1)
        val reset = Robolectric.buildActivity(ForgetPwdActivity::class.java, intent).setup().get()
        with(reset.binding) {
            edtPhone.setText("13800000001")
            tvGetVerificationCode.performClick()
            TestShop.settle()
            // The first field takes the SMS code the server issued. The next two take the new
            // password and its repeat, which must match.
            edtName1.setText(TestShop.server.userApi.codes["13800000001"])
            edtName2.setText("fresh-pass")
            edtName3.setText("fresh-pass")
            btnSubmit.performClick()
        }
        TestShop.settle()
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast())
        login("13800000001", "fresh-pass")
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun privacyPageShowsTheServersText() {
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Settling lets the policy text come back from the server before the WebView's loaded data
        // is read.
        TestShop.settle()
        assertTrue(shadowOf(page.binding.webView).lastLoadDataWithBaseURL.data.contains("不会向第三方出售"))
    }
}
