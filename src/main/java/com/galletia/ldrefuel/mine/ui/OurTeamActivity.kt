/*
 * Shows a screen bound to ActivityOurTeamBinding through BaseActivity, with no setup beyond the
 * base onCreate.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.databinding.ActivityOurTeamBinding

class OurTeamActivity : BaseActivity<ActivityOurTeamBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
