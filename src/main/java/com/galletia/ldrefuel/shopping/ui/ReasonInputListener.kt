/*
 * Stores the reason picked in the dialog: its id becomes the activity's cause and its label is
 * displayed.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.ldrefuel.widget.ReturnsRefundsDialog

class ReasonInputListener(private val activity: ReturnsRefundsActivity) :
    ReturnsRefundsDialog.OnEditInputFinishedListener {

    override fun editInputFinished(type: String, id: Int) {
        activity.cause = id
        activity.binding.tvTheReturnReason.text = type
    }
}
