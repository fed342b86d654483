package com.galletia.ldrefuel.home.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galletia.common.widgets.TemplateTitle
import com.galletia.ldrefuel.R

/**
 * Help page opened from the home screen: its title comes in the "title" extra, which page in
 * "type" ("3": 报错能量).
 */
class HelpSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_setting)
        findViewById<TemplateTitle>(R.id.titleHelp).setTitleText(intent.getStringExtra("title") ?: "")
    }
}
