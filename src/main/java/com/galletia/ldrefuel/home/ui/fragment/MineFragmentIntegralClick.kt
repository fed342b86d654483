/*
 * Opens the integral screen on a tap that passes the per-view click throttle, with no extras
 * attached to the intent.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.IntegralActivity

class MineFragmentIntegralClick (
    private val targetView: View, private val time: Long, private val fragment: MineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Checkable views always pass; for other views, a tap exactly time milliseconds after the
        // last accepted one is still ignored because the test is strictly greater.
        if (nowTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = nowTime

            var intent = Intent()
            intent.setClass(fragment.requireContext(), IntegralActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
