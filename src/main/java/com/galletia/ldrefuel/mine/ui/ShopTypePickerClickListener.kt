/*
 * Opens a single-column option picker for the shop type when its view is clicked, and drops
 * repeated taps. A new picker is built on each accepted click from activity.ztName.
 * ShopTypeOptionsSelectListener then writes the chosen name to tvType and the id at the same index
 * in ztID to isChooseType.
 */
package com.galletia.ldrefuel.mine.ui

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R

internal class ShopTypePickerClickListener(
    private val target: View,
    private val time: Long,
    private val activity: BusinessApplicationActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within `time` ms; checkable views always pass
        if (now - target.lastClickTime > time || target is Checkable) {
            // Stamped before the picker is built, so a second tap within the next `time` ms does
            // not build another picker.
            target.lastClickTime = now
            //选择框
            val pvOptions = OptionsPickerBuilder(
                activity,
                ShopTypeOptionsSelectListener(activity)
            )
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择店铺类型")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(activity.resources!!.getColor(R.color.home_title))
                .setCancelColor(activity.resources!!.getColor(R.color.home_a))
                .setSubmitColor(activity.resources!!.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build()

            pvOptions.setPicker(activity.ztName)
            pvOptions.show()
        }
    }
}
