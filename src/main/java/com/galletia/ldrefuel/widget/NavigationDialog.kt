/*
 * Shows a bottom sheet with two navigation rows and a close icon, and reports the tapped row to
 * the listener given at construction. onCreate finds the three views in the layout named by
 * getImplLayoutId. It then gives each view a click handler that ignores repeat taps within three
 * seconds. An accepted row tap passes 1 or 2 to editInputFinished and then dismisses.
 */
package com.galletia.ldrefuel.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.ldrefuel.R

class NavigationDialog(context: Context, val listener: OnEditInputFinishedListener) : BottomPopupView(context) {
    interface OnEditInputFinishedListener {
        fun editInputFinished(type: Int)
    }

    var userId: Long = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_navigation
    }

    override fun onCreate() {
        val close = findViewById<ImageView>(R.id.icon_close)
        val lytBaidu = findViewById<RelativeLayout>(R.id.lytBaidu)
        val lytGaode = findViewById<RelativeLayout>(R.id.lytGaode)
        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val view = close
                val lastClickTime = view.getLastClickTime()
                // A tap counts only if more than 3000 ms passed since this view's last accepted
                // tap, or the view is Checkable. For example, a tap at 10000 after one accepted at
                // 8000 gives 2000 and is ignored. The timestamp is stored only on accepted taps,
                // so a tap at 11500 gives 3500 and passes.
                if (currentTime - lastClickTime > 3000L || view is Checkable) {
                    view.setLastClickTime(currentTime)

                    dismiss()
                }
            }
        })
        lytBaidu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val view = lytBaidu
                val lastClickTime = view.getLastClickTime()
                if (currentTime - lastClickTime > 3000L || view is Checkable) {
                    view.setLastClickTime(currentTime)

                    // The listener runs before dismiss, so it is called while the popup is still
                    // showing; lytBaidu reports 1 and lytGaode reports 2.
                    listener.editInputFinished(1)
                    dismiss()
                }
            }
        })
        lytGaode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                val view = lytGaode
                val lastClickTime = view.getLastClickTime()
                if (currentTime - lastClickTime > 3000L || view is Checkable) {
                    view.setLastClickTime(currentTime)

                    listener.editInputFinished(2)
                    dismiss()
                }
            }
        })

    }

    private fun showAlert(ctx: Context, info: String) {
        showAlert(ctx, info, null)
    }

    /**
     * The confirm button has no click listener, so tapping it only closes the alert; onDismiss may
     * be null, and then nothing runs on close.
     */
    private fun showAlert(ctx: Context, info: String,
                          onDismiss: DialogInterface.OnDismissListener?) {
        AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show()
    }
}
