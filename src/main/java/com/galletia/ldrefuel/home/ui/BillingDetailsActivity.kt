/*
 * Declares an activity bound to ActivityBillingDetailsBinding; its onCreate only calls the
 * BaseActivity implementation and adds nothing else.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle

import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.databinding.ActivityBillingDetailsBinding

class BillingDetailsActivity : BaseActivity<ActivityBillingDetailsBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
