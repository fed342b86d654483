/*
 * Opens the wallet activity for the voucher entry on a throttled tap; it is one of three listeners
 * here that launch MyWalletActivity and differ only in the type extra.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.MyWalletActivity

class MineFragmentVoucherClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //优惠券
            var intent = Intent()
            intent.setClass(fragment.requireContext(), MyWalletActivity::class.java)
            // This value is the only thing that separates the voucher launch from the balance and
            // credit launches, which send their own values under the same key.
            intent.putExtra("intent_key_type", "voucher")
            fragment.startActivity(intent)
        }
    }
}
