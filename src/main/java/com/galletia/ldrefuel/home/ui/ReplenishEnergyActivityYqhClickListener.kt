/*
 * Opens the YQH selection popup from a RelativeLayout, throttled by the per-view last tap time
 * like the other click listeners here. The result is handed to a ReplenishEnergyDialogListener
 * built from the activity and its binding.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.widget.DialogReplenishEnergyYQH

class ReplenishEnergyActivityYqhClickListener(private val target: View, private val time: Long, private val activity: ReplenishEnergyActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval unless the view is checkable
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            // The cast that follows throws ClassCastException unless target is a RelativeLayout.
            target.lastClickTime = currentTime
            (target as RelativeLayout).apply {
                DialogReplenishEnergyYQH(
                    activity,
                    ReplenishEnergyDialogListener(activity, activity.binding)
                ).apply {
                    // The dialog receives both levels of the current selection: cate1 and tvYH
                    // from the YH choice, then cate2 and tvYQH, plus mHData. cate2 is the second
                    // field the pay button checks before it opens the payment dialog.
                    setInfo(
                        activity.cate1,
                        activity.binding.tvYH.text.toString(),
                        activity.cate2,
                        activity.binding.tvYQH.text.toString(),
                        activity.mHData
                    )
                    XPopup.Builder(activity).asCustom(this).show()
                }
            }
        }
    }
}
