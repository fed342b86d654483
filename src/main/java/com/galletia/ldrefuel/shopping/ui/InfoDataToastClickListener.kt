/*
 * Debounced click handler that shows a short toast telling the user the product can't go in the
 * cart.
 */
package com.galletia.ldrefuel.shopping.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.ToastUtil

class InfoDataToastClickListener(
    private val clickedView: View,
    private val time: Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // A click counts only if more than time milliseconds passed since the last recorded one on
        // clickedView, or if that view is Checkable.
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            (clickedView as TextView).apply {
                ToastUtil.showShort("该商品无法添加购物车")
            }
        }
    }
}
