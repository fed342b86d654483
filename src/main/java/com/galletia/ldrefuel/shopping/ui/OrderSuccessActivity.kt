package com.galletia.ldrefuel.shopping.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.databinding.ActivityOrderSuccessBinding

/**
 * 支付成功: opened by the balance/integral payment and by WeChat's pay result.
 */
class OrderSuccessActivity : BaseActivity<ActivityOrderSuccessBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvGoing.setOnClickListener { finish() }
    }
}
