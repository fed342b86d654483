/*
 * Debounces the editor's submit button and checks the form before moving on. A click counts only
 * if more than time milliseconds have passed since the target's stored lastClickTime, or if the
 * target is Checkable. It then requires a title, a subtitle and a chosen category, showing a toast
 * for the first one missing, and otherwise posts a sticky COMMODITY_DETAILS event.
 */
package com.galletia.ldrefuel.mine.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.common.Constant
import com.galletia.common.base.MsgEvent
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class SingleClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: CommoditiesEditorInfoFragment
) : View.OnClickListener{

    override fun onClick(v: View) {
        //        当前时间
        val curTime = System.currentTimeMillis()
//        判断是否过滤
        if (curTime - target.lastClickTime > time || target is Checkable) {
            // The timestamp is stored before validation, so a click that fails a check still
            // starts a new wait.
            target.lastClickTime = curTime

            if (fragment.binding.edtTitle.text.isEmpty()) {
                ToastUtil.showShort("请输入商品标题")
            } else if (fragment.binding.edtTitleTwo.text.isEmpty()) {
                ToastUtil.showShort("请输入副标题")
            } else if (fragment.oneName == "") {
                ToastUtil.showShort("请选择分类")
            } else {
                // Because the event is sticky, a subscriber that registers later still receives
                // it.
                EventBus.getDefault().postSticky(MsgEvent(Constant.COMMODITY_DETAILS))
            }
        }
    }
}
