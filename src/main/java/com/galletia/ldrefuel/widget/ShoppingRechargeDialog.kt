/*
 * Shows a bottom sheet of payment sources. Tapping a row passes a fixed key ("balance", "alipay"
 * or "wechat") to the listener and closes the sheet. The close icon only dismisses. Views are
 * looked up by id in onCreate instead of through view binding.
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

class ShoppingRechargeDialog(
    context: Context,
    val listener: OnEditInputFinishedListener,
) : BottomPopupView(context) {

    var userId = 0L

    override fun onCreate() {
        val iconClose: ImageView = findViewById(R.id.icon_close)
        val lyJjf: LinearLayout = findViewById(R.id.lyJJF)
        val lyMqAddJsl: LinearLayout = findViewById(R.id.lytMqAddJSL)
        val lyMqAddZfb: LinearLayout = findViewById(R.id.lytMqAddZFB)

        iconClose.singleClick {
            dismiss()
        }
        // The key string, not the view, tells the listener which row was tapped. Each row then
        // closes the sheet itself.
        lyJjf.setOnClickListener {
            listener.editInputFinished("balance")
            dismiss()
        }
        lyMqAddZfb.setOnClickListener {
            listener.editInputFinished("alipay")
            dismiss()
        }
        lyMqAddJsl.setOnClickListener {
            listener.editInputFinished("wechat")
            dismiss()
        }
    }


    /**
     * Overload with no dismiss listener, so closing the alert triggers nothing further.
     */
    private fun showAlert(ctx: Context, info: String) = showAlert(ctx, info, null)

    private fun showAlert(
        ctx: Context,
        info: String,
        onDismiss: DialogInterface.OnDismissListener?,
    ) {
        // A plain system alert with a single confirm button that has no click action. onDismiss,
        // which may be null, runs when the alert closes.
        AlertDialog.Builder(ctx)
            .setMessage(info)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(onDismiss)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shopping_recharge
    }

    /**
     * Callback that receives the payment key chosen in this sheet.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(type: String)
    }
}
