package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.databinding.ActivityHzBinding

/**
 * 互换: sends an amount to another member by member number, behind the pay password.
 * HZActivityCallback closes the screen once the server accepts it.
 */
class HZActivity : BaseActivity<ActivityHzBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnSub.singleClick {
            OkHttpUtils.RequestParams(URLConstants.getTransfe, "POST")
                .withTag(this)
                .addBody("code", binding.edtHYBH.text.toString())
                .addBody("amount", binding.edtJE.text.toString())
                .addBody("pay_password", binding.edtZFMM.text.toString())
                .build(HZActivityCallback(this))
        }
    }
}
