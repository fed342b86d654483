/*
 * Flips the sales sort on each debounced click and refetches. orderSalesType toggles between asc
 * and desc, tvXSL is highlighted, tvAll and tvPrice go black, and the price arrow resets. Then
 * getData is called with an empty price order, the new sales order and the search text.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R

class SearchNewsActivitySalesClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: SearchNewsActivity
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval unless the view is checkable
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            activity.binding.tvAll.setTextColor(activity.resources.getColor(R.color.black))
            activity.binding.tvPrice.setTextColor(activity.resources.getColor(R.color.black))
            activity.binding.imgPrice.setImageResource(R.mipmap.down_arrow)
            // A stored asc is sent as desc with up_arrow, and desc as asc with down_arrow. Any
            // other value leaves the order and the imgXSL icon unchanged.
            if (activity.orderSalesType == "asc") {
                activity.binding.imgXSL.setImageResource(R.mipmap.up_arrow)
                activity.orderSalesType = "desc"
            } else if (activity.orderSalesType == "desc") {
                activity.binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                activity.orderSalesType = "asc"
            }
            activity.binding.tvXSL.setTextColor(activity.resources.getColor(R.color.colorAccent))
            activity.getData(
                "",
                activity.orderSalesType,
                activity.binding.edtSearchNews.text.toString()
            )
        }
    }

}
