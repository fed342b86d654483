/*
 * Flips the price sort on each debounced click and refetches. orderPriceType toggles between asc
 * and desc, tvPrice turns accent-colored while tvAll and tvXSL go black, and getData gets the new
 * price order, an empty sales order and the search text.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R

class SearchNewsActivityPriceClickListener(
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
            activity.binding.tvXSL.setTextColor(activity.resources.getColor(R.color.black))
            activity.binding.imgXSL.setImageResource(R.mipmap.ic_jiagpx3)
            // The flipped value is what gets sent. A stored asc is sent as desc with ic_jiagpx2,
            // and desc as asc with ic_jiagpx3. Any other value, such as an empty string, is sent
            // unchanged and the icon stays as it is.
            if (activity.orderPriceType == "asc") {
                activity.binding.imgPrice.setImageResource(R.mipmap.ic_jiagpx2)
                activity.orderPriceType = "desc"
            } else if (activity.orderPriceType == "desc") {
                activity.binding.imgPrice.setImageResource(R.mipmap.ic_jiagpx3)
                activity.orderPriceType = "asc"
            }

            activity.binding.tvPrice.setTextColor(activity.resources.getColor(R.color.colorAccent))
            activity.getData(
                activity.orderPriceType,
                "",
                activity.binding.edtSearchNews.text.toString()
            )
        }
    }

}
