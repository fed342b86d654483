/*
 * Shows an about screen, and when it is created it fills the version label with the app's version
 * name after a lowercase v.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.AppConfig
import com.galletia.ldrefuel.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvVersions.text = "v" + AppConfig.versionName
    }
}
