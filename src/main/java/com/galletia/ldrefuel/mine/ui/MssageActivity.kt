/*
 * Hosts the message centre screen; onCreate runs only the base class setup and adds nothing of its
 * own.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.databinding.ActivityMssageBinding

/**
 * 消息中心界面
 * Class: [MssageActivity]
 */
class MssageActivity : BaseActivity<ActivityMssageBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
}
