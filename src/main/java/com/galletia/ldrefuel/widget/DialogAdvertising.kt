/*
 * Centre popup that shows the advertising layout. Tapping the dialog body passes the current id to
 * the listener and closes the popup. The delete icon only closes it. The caller sets id before
 * showing the popup.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R

class DialogAdvertising(
    context: Context, val listener: OnConfirmListener
) : CenterPopupView(context) {

    var icon = ""
    /**
     * Sent to the listener on a body tap; it stays an empty string if never assigned.
     */
    var id = ""
    private var imgDel: ImageView? = null
    private var img: ImageView? = null
    private var rlDialog: RelativeLayout? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_advertising
    }

    /**
     * The layout from getImplLayoutId is already inflated here, so the views can be found.
     */
    override fun onCreate() {
        imgDel = findViewById(R.id.imgDel)
        rlDialog = findViewById(R.id.rlDialog)
        rlDialog?.singleClick {
            // The listener runs before dismiss, while the popup is still showing.
            listener.editInputFinished(id)
            dismiss()
        }
        imgDel?.singleClick {
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun editInputFinished(id: String?)
    }
}
