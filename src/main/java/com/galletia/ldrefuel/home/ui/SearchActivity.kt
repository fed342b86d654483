/*
 * An activity whose onCreate only delegates to BaseActivity, so it adds no search behaviour or
 * listeners of its own.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.databinding.ActivitySearchBinding

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
