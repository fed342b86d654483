/*
 * Shows the privacy consent dialog unless the stored privacy flag is already true, then routes by
 * login state: an empty token opens the login screen, and any other token opens the main screen.
 */
package com.galletia.ldrefuel.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galletia.common.common.Constants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.utils.SPUtils
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.ldrefuel.widget.PrivacyDialog
import com.galletia.user.ui.LoginActivity
import com.lxj.xpopup.XPopup

/**
 * 启动页: asks for consent to the agreements on the first run, then opens the stored login's
 * home screen, or the login screen.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SPUtils.getPrivacy(this, Constants.PREF_KEY_IS_FIRST_ENTER_APP, false) as Boolean) {
            enter()
            return
        }
        // Back presses and outside taps are disabled, so the popup closes only through its agree
        // or disagree buttons.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(PrivacyDialog(this, object : PrivacyDialog.OnChangeClickListener {
                override fun onDisagreeClick(v: View) {
                    // Declining closes the splash without opening any other screen.
                    finish()
                }

                override fun onAgreementClick(v: View) {
                    enter()
                }
            }))
            .show()
    }

    private fun enter() {
        val target = if (UserInfoMgr.token.isEmpty()) LoginActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, target))
        // Finishing removes the splash, so pressing back from the next screen does not return to
        // it.
        finish()
    }
}
