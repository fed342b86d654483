/*
 * Shows a bottom sheet with three return and refund options and a close icon. It reports the
 * picked option to the listener as both a label and a numeric id. Only the close icon uses the
 * three-second per-view tap throttle; the three rows call the listener and then dismiss on every
 * tap. The rows pass the fixed pairs ("退货并退款", 1), ("仅退款", 2) and ("仅退货", 3).
 */
package com.galletia.ldrefuel.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R

class ReturnsRefundsDialog(context: Context, val listener: OnEditInputFinishedListener) : BottomPopupView(context) {
    interface OnEditInputFinishedListener {
        /**
         * type carries the row's display label and id carries its number from 1 to 3, so the
         * caller gets both together.
         */
        fun editInputFinished(type: String, id: Int)
    }

    var userId: Long = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_returns_refunds
    }

    override fun onCreate() {//  退货并退款，仅退款，仅退货
        val close = findViewById<ImageView>(R.id.icon_close)
        val lytZLWT = findViewById<LinearLayout>(R.id.lytZLWT)
        val lytFCH = findViewById<LinearLayout>(R.id.lytFCH)
        val lytSPYMSBF = findViewById<LinearLayout>(R.id.lytSPYMSBF)

        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val view = close
                val lastClickTime = view.getLastClickTime()
                if (currentTime - lastClickTime > 3000L || view is Checkable) {
                    view.setLastClickTime(currentTime)

                    dismiss()
                }
            }
        })
        // This row has no throttle, so each tap calls the listener and then dismisses.
        lytZLWT.setOnClickListener {
            listener.editInputFinished("退货并退款", 1)
            dismiss()
        }
        lytFCH.setOnClickListener {
            listener.editInputFinished("仅退款", 2)
            dismiss()
        }
        lytSPYMSBF.setOnClickListener {
            listener.editInputFinished("仅退货", 3)
            dismiss()
        }
    }

    /**
     * The confirm button has no click listener, so tapping it only closes the alert; a null
     * onDismiss means nothing runs on close.
     */
    private fun showAlert(ctx: Context, info: String, onDismiss: DialogInterface.OnDismissListener?) {
        AlertDialog.Builder(ctx)
            .setMessage(info)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(onDismiss)
            .show()
    }
}
