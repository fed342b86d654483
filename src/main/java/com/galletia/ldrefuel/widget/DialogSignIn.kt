/*
 * Centered popup that shows the points earned (jf) and the total number of sign-in days. onCreate
 * reads the values set by setText, so setText must be called before the popup is shown. A tap on
 * the root layout closes the popup.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R

class DialogSignIn(context: Context) : CenterPopupView(context) {
    var jf: String = ""
    var day: String = ""
    /**
     * Chainable setter; both strings go into the text as they are, so an empty value leaves a gap
     * where the number would be.
     */
    fun setText(jf: String, day: String): DialogSignIn {
        this.jf = jf
        this.day = day
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sing_in

    private var tvJF: TextView? = null
    private var tvDay: TextView? = null
    private var rlDialog: RelativeLayout? = null
    private var imgDel: ImageView? = null

    override fun onCreate() {
        tvJF = findViewById(R.id.tvJF)
        tvDay = findViewById(R.id.tvDay)
        rlDialog = findViewById(R.id.rlDialog)
        tvJF?.text = "恭喜获得消费积分+$jf"
        tvDay?.text = "已累计签到 $day 天"
        imgDel?.singleClick {
            dismiss()
        }
        rlDialog?.singleClick {
            dismiss()
        }
    }
}
