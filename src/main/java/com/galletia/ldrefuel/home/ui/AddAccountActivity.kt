/*
 * Declares an activity bound to ActivityAddAccountBinding whose onCreate only defers to
 * BaseActivity, adding no behavior.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.databinding.ActivityAddAccountBinding

class AddAccountActivity : BaseActivity<ActivityAddAccountBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
