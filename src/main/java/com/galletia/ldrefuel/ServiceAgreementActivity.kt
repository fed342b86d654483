/*
 * Shows the service agreement fetched from its server URL, using the same title bar setup and
 * showAgreement loader as the privacy policy screen.
 */
package com.galletia.ldrefuel

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.databinding.ActivityServiceAgreementBinding

/**
 * 服务协议, opened from the first-run consent dialog.
 */
class ServiceAgreementActivity : BaseActivity<ActivityServiceAgreementBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlePrivacy.setTitleText("服务协议")
        showAgreement(this, URLConstants.specification, binding.webView)
    }
}
