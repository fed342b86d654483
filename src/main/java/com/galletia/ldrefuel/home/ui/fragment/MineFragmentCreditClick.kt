/*
 * Opens the wallet activity for the credit entry after a throttled tap, using the same timestamp
 * check as the other mine fragment listeners.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.MyWalletActivity

class MineFragmentCreditClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // The check reads targetView, not the v passed in, so the throttle follows the view given
        // at construction even if this listener is set on another view.
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //额度
            var intent = Intent()
            intent.setClass(fragment.requireContext(), MyWalletActivity::class.java)
            intent.putExtra("intent_key_type", "credit_value")
            fragment.startActivity(intent)
        }
    }
}
