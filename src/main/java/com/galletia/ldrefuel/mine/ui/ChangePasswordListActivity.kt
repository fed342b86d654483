/*
 * Lists two password options, and each row opens ChangePasswordActivity with intent_key_type 1 for
 * the login password or 2 for the pay password. Both rows use the same click guard, which keeps
 * its timestamp per view in the lastClickTime extension property.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.databinding.ActivityChangePasswordListBinding

/**
 * @typescript 我的
 */
class ChangePasswordListActivity : BaseActivity<ActivityChangePasswordListBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rlChangeLoginPassword: View = binding.rlChangeLoginPassword
        rlChangeLoginPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now: Long = System.currentTimeMillis()
                // A click counts only if more than 3000 ms have passed since the last counted
                // click on this view, or if the view is Checkable. Example: a click counts at 0; a
                // click at 2000 is ignored because 2000 is not above 3000; a click at 3500 counts.
                if (now - rlChangeLoginPassword.lastClickTime > 3000L || rlChangeLoginPassword is Checkable) {
                    // Only counted clicks update the stamp, so ignored taps never extend the wait.
                    rlChangeLoginPassword.lastClickTime = now
                    val intent = Intent()
                    intent.setClass(this@ChangePasswordListActivity, ChangePasswordActivity::class.java)
                    intent.putExtra("intent_key_type", 1)
                    startActivity(intent)
                }
            }
        })

        val rlChangePayPassword: View = binding.rlChangePayPassword
        rlChangePayPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now: Long = System.currentTimeMillis()
                if (now - rlChangePayPassword.lastClickTime > 3000L || rlChangePayPassword is Checkable) {
                    rlChangePayPassword.lastClickTime = now
                    val intent = Intent()
                    intent.setClass(this@ChangePasswordListActivity, ChangePasswordActivity::class.java)
                    intent.putExtra("intent_key_type", 2)
                    startActivity(intent)
                }
            }
        })
    }


}
