/*
 * Debounced click handler that opens a product-details popup for the owning ProductLeftFragment.
 */
package com.galletia.ldrefuel.shopping.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.widget.DialogProductDetails

class InfoDataDialogClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: ProductLeftFragment
) : View.OnClickListener {

    /**
     * The time check reads clickedView's stored timestamp, not the view argument. With time 500
     * and a last click at 1000 ms, a click at 1300 ms gives 300, which is not above 500, so it is
     * ignored. Checkable views pass regardless.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            (clickedView as TextView).apply {
                // Builds the dialog from the fragment's data, a constant 2 and its isLBZQ flag,
                // then shows it through XPopup.
                DialogProductDetails(fragment.requireContext()).apply {
                    setProductInfo(
                        fragment.data,
                        2,
                        fragment.isLBZQ
                    )
                }.let {
                    XPopup.Builder(fragment.requireContext()).asCustom(it).show()
                }
            }
        }
    }
}
