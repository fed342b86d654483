/*
 * Offers login-password and pay-password rows that open ChangePasswordActivity, passing type 1 or
 * 2 under INTENT_KEY_TYPE. Each row is guarded against repeat clicks within 3000 ms. The type this
 * screen was itself started with is read from the same key in onCreate.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.databinding.ActivityChangePasswordTypeBinding

/**
 * @typescript 我的
 */
class ChangePasswordTypeActivity : BaseActivity<ActivityChangePasswordTypeBinding>() {
    /**
     * Holds the incoming intent_key_type, and is 0 when the launching intent carried no such
     * extra.
     */
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        val rlDLMM: View = binding.rlDLMM
        rlDLMM.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now: Long = System.currentTimeMillis()
                // Same guard as the other row: a Checkable view is never throttled; otherwise taps
                // within 3000 ms of the last accepted one are ignored, and only accepted taps
                // reset the stamp.
                if (now - rlDLMM.lastClickTime > 3000L || rlDLMM is Checkable) {
                    rlDLMM.lastClickTime = now
                    val intent = Intent()
                    intent.setClass(this@ChangePasswordTypeActivity, ChangePasswordActivity::class.java)
                    intent.putExtra(INTENT_KEY_TYPE, 1)
                    startActivity(intent)
                }
            }
        })

        val rlZFMM: View = binding.rlZFMM
        rlZFMM.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now: Long = System.currentTimeMillis()
                if (now - rlZFMM.lastClickTime > 3000L || rlZFMM is Checkable) {
                    rlZFMM.lastClickTime = now
                    val intent = Intent()
                    intent.setClass(this@ChangePasswordTypeActivity, ChangePasswordActivity::class.java)
                    intent.putExtra(INTENT_KEY_TYPE, 2)
                    startActivity(intent)
                }
            }
        })
    }


    companion object {
        /**
         * This key is shared by the incoming extra and both outgoing intents, and matches the
         * literal used by ChangePasswordListActivity.
         */
        const val INTENT_KEY_TYPE = "intent_key_type"

    }
}
