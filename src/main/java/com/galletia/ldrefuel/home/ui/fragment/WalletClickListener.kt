/*
 * Opens MyWalletActivity from MineFragment with intent_key_type set to "all", once a tap on target
 * clears the click throttle.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.mine.ui.MyWalletActivity

class WalletClickListener(private val target: View, private val time: Long, private val fragment: MineFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        // With time 1000, a tap 800 ms after the last accepted one is dropped and one 1200 ms
        // after it opens the wallet; Checkable targets bypass this check.
        if (currentTime - lastClickTime > time || target is Checkable) {
            target.setLastClickTime(currentTime)

            val intent = Intent()
            intent.setClass(fragment.requireContext(), MyWalletActivity::class.java)
            intent.putExtra("intent_key_type", "all")
            fragment.startActivity(intent)
        }
    }
}
