/*
 * Shows the agreement page from URLConstants.specification in a WebView created at runtime, the
 * same way PrivatePolicyActivity shows its page.
 */
package com.galletia.ldrefuel.settings.ui

import android.os.Bundle
import android.webkit.WebView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.databinding.ActivitySpecialDeclareBinding
import com.galletia.ldrefuel.showAgreement

/** 特别声明 (the user agreement), opened from the settings screen. */
class SpecialDeclareActivity : BaseActivity<ActivitySpecialDeclareBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached to the container first and is then handed to showAgreement.
        val webView = WebView(this)
        binding.frSpecialDeclareContainer.addView(webView)
        showAgreement(this, URLConstants.specification, webView)
    }
}
