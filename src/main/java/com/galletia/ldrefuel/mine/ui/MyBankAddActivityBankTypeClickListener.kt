/*
 * Handles taps on the bank type field of MyBankAddActivity by showing a bottom list of the names
 * in activity.info and storing the pick in tvBankType. Taps closer together than time milliseconds
 * are ignored unless the view is Checkable.
 */
package com.galletia.ldrefuel.mine.ui

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.galletia.common.extentions.lastClickTime

class MyBankAddActivityBankTypeClickListener(
    private val view: View,
    private val time: Long,
    private val activity: MyBankAddActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Example: with time 500 and a last click at 10000, a tap at 10300 gives 300, which is not
        // above 500, so it is ignored; a tap at 10600 goes through.
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTime
            if (activity.info.isNotEmpty()) {
                // Names are copied in info order, so a list position maps back to the same info
                // entry.
                val tName = Array(activity.info.size) { "" }
                activity.info.forEachIndexed { index, info ->
                    tName[index] = info.name
                }
                XPopup.Builder(activity)
                    .maxHeight((ScreenUtils.getAppScreenHeight() * 0.6).toInt())
                    .asBottomList(
                        "请选择",
                        tName,
                        OnSelectListener { position, text ->
                            activity.binding.tvBankType.text = text
                            // The text shows the name, while the tag holds the matching code that
                            // submission later sends as bank_code.
                            activity.binding.tvBankType.tag = activity.info[position].code
                        }).show()
            } else {
                // An empty info list means nothing is loaded yet, so the user is asked to wait
                // instead of seeing an empty list.
                activity.showToastLong("未获取到信息，请稍候")
            }
        }
    }
}
