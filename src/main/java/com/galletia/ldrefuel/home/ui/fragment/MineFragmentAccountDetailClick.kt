/*
 * Opens the brokerage detail screen from the mine fragment when a view is tapped, dropping repeat
 * taps by comparing against a last-click timestamp kept on the target view.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.BrokerageDetailActivity

class MineFragmentAccountDetailClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Example with time 500: a last accepted tap at 1000 and a new tap at 1400 give 400, which
        // is not above 500, so nothing opens; Checkable views skip this throttle entirely.
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime
            //账户明细
            var intent = Intent()
            intent.setClass(fragment.requireContext(), BrokerageDetailActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
