/*
 * Shows a bottom popup where the user picks a delivery method: self-pickup or express. The choice
 * goes back as a string through the listener passed to the constructor. Tapping either option
 * sends its label and then dismisses the popup, while the close icon only dismisses it.
 */
package com.galletia.ldrefuel.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R

class ShoppingTypeDialog(context: Context,listener: OnEditInputFinishedListener) :
    BottomPopupView(context) {

    val listener: OnEditInputFinishedListener
    var userId:Long =0

    init {
        this.listener = listener
    }

    override fun onCreate() {
        val iconClose: ImageView = findViewById(R.id.icon_close)    //关闭
        val lytZT: LinearLayout = findViewById(R.id.lytZT)  //自提
        val lytKD: LinearLayout = findViewById(R.id.lytKD)  //快递

        iconClose.singleClick(3000) {
            dismiss()
        }

        // The listener is called before dismiss, so it gets the choice while the popup is still
        // attached.
        lytZT.setOnClickListener {
            this.listener.editInputFinished("自提")
            dismiss()
        }

        lytKD.setOnClickListener {
            this.listener.editInputFinished("快递")
            dismiss()
        }
    }

    /**
     * The listener receives the Chinese label text itself, "自提" or "快递", so callers must compare
     * against those exact strings.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(type: String)
    }


    private fun showAlert(
        ctx: Context,
        info: String,
        onDismiss: DialogInterface.OnDismissListener
    ) {
        AlertDialog.Builder(ctx)
            .setMessage(info)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(onDismiss)
            .show()
    }

    /**
     * BottomPopupView inflates this layout, and it must contain icon_close, lytZT and lytKD, or
     * the non-null lookups in onCreate throw.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shopping_type
    }
}
