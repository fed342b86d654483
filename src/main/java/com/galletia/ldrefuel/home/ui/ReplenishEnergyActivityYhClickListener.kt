/*
 * Opens the YH selection popup from a RelativeLayout, using the same per-view tap throttle as the
 * pay button. The dialog is seeded with the text currently in tvYH, the activity's cate1 and
 * mData.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.widget.DialogReplenishEnergyYH

class ReplenishEnergyActivityYhClickListener(private val target: View, private val time: Long, private val activity: ReplenishEnergyActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval unless the view is checkable
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            (target as RelativeLayout).apply {
                // A new dialog is built on each accepted tap. Its choice comes back through
                // ReplenishEnergyActivityYhDialogListener, which rewrites tvYH and cate1, so the
                // next opening starts from that choice.
                DialogReplenishEnergyYH(
                    activity,
                    ReplenishEnergyActivityYhDialogListener(activity)
                ).apply {
                    setInfo(activity.binding.tvYH.text.toString(), activity.cate1, activity.mData)
                    XPopup.Builder(activity).asCustom(this).show()
                }
            }
        }
    }
}
