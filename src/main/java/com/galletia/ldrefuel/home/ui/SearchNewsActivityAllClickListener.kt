/*
 * Refetches the search results with no sort order after a debounced click. It calls getData with
 * empty price and sales arguments plus the current search text, highlights tvAll, and resets the
 * tvPrice and tvXSL labels to black with down arrows.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R

class SearchNewsActivityAllClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: SearchNewsActivity
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval unless the view is checkable
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            // The timestamp is stored on clickedView, not on the view argument. For example, with
            // time 500, a click 400 ms after the last accepted one is dropped, while one 600 ms
            // later passes and moves the stamp forward.
            clickedView.setLastClickTime(currentTime)
            activity.getData("", "", activity.binding.edtSearchNews.text.toString())
            activity.binding.tvAll.setTextColor(activity.resources.getColor(R.color.colorAccent))
            activity.binding.tvPrice.setTextColor(activity.resources.getColor(R.color.black))
            activity.binding.imgPrice.setImageResource(R.mipmap.down_arrow)
            activity.binding.tvXSL.setTextColor(activity.resources.getColor(R.color.black))
            activity.binding.imgXSL.setImageResource(R.mipmap.down_arrow)
        }
    }

}
