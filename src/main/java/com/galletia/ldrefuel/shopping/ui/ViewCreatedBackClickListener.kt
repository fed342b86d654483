/*
 * Debounced back button that finishes the host activity of the given ProductLeftFragment.
 */
package com.galletia.ldrefuel.shopping.ui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

class ViewCreatedBackClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: ProductLeftFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Accepts the click only after more than time milliseconds since the last one on
        // clickedView, or always for a Checkable view.
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            (clickedView as ImageView).apply {
                // The activity is null once the fragment is detached; the safe call then does
                // nothing.
                fragment.activity?.finish()
            }
        }
    }
}
