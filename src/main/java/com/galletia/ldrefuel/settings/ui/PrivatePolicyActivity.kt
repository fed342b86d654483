/*
 * Shows the privacy policy page from URLConstants.privacies in a WebView built in code.
 */
package com.galletia.ldrefuel.settings.ui

import android.os.Bundle
import android.webkit.WebView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.databinding.ActivityPrivatePolicyBinding
import com.galletia.ldrefuel.showAgreement

/** 隐私政策, opened from the settings screen. */
class PrivatePolicyActivity : BaseActivity<ActivityPrivatePolicyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WebView is created here and added to the container before showAgreement loads the
        // page into it.
        val webView = WebView(this)
        binding.frSpecialDeclareContainer.addView(webView)
        showAgreement(this, URLConstants.privacies, webView)
    }
}
