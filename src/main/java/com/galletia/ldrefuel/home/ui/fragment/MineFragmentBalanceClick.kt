/*
 * Opens the wallet activity for the balance entry on a throttled tap, ignoring taps that come
 * within time milliseconds of the last accepted one unless the view is Checkable.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.MyWalletActivity

class MineFragmentBalanceClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //余额
            var intent = Intent()
            intent.setClass(fragment.requireContext(), MyWalletActivity::class.java)
            // This type extra is the only thing that separates this launch from the credit and
            // voucher listeners, which start the same wallet activity.
            intent.putExtra("intent_key_type", "blance")
            fragment.startActivity(intent)
        }
    }
}
