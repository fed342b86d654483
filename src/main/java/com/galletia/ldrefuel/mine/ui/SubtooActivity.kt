/*
 * Screen with no behaviour of its own; onCreate only calls the superclass, so any setup lives in
 * BaseActivity.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.databinding.ActivitySubtooBinding

class SubtooActivity : BaseActivity<ActivitySubtooBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
