/*
 * Opens the refund-reason picker. A click is accepted only when more than time milliseconds have
 * passed since the view's recorded last click, or when the view is Checkable. It then shows a
 * ReturnsRefundsDialog through XPopup, and ReasonInputListener receives the choice.
 */
package com.galletia.ldrefuel.shopping.ui

import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.widget.ReturnsRefundsDialog

class ReasonClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: ReturnsRefundsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // ignore repeated clicks within the interval
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            val typeDialog = ReturnsRefundsDialog(activity, ReasonInputListener(activity))
            XPopup.Builder(activity)
                .autoOpenSoftInput(false)
                .asCustom(typeDialog)
                .show()
        }
    }
}
