/*
 * Opens a single-column option picker for the main business category when its view is clicked, and
 * drops repeated taps. A new picker is built on each accepted click from activity.shopTypeName.
 * MainCategoryOptionsSelectListener then writes the chosen name to tvZYLM and the id at the same
 * index to isChooseShopType.
 */
package com.galletia.ldrefuel.mine.ui

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R

internal class MainCategoryPickerClickListener(
    private val target: View,
    private val time: Long,
    private val activity: BusinessApplicationActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within `time` ms; checkable views always pass
        if (now - target.lastClickTime > time || target is Checkable) {
            // Stamped before the picker is built. For example, with time = 500 and a last click at
            // 1000, a click at 1300 is dropped because 300 is not above 500, while a click at 1600
            // passes.
            target.lastClickTime = now
            //选择框
            val pvOptions = OptionsPickerBuilder(
                activity,
                MainCategoryOptionsSelectListener(activity)
            )
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择主营类名")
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

            pvOptions.setPicker(activity.shopTypeName)
            pvOptions.show()
        }
    }
}
