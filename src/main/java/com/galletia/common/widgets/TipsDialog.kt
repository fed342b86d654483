package com.galletia.common.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.annotation.LayoutRes

/** A message dialog whose look is the given layout; callers find its views and wire the buttons. */
class TipsDialog(context: Context) : Dialog(context) {

    companion object {
        @JvmStatic
        fun createTipsDialog(context: Context, @LayoutRes layout: Int): TipsDialog {
            val dialog = TipsDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(layout)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }
    }
}
