/*
 * Debounced click listener that opens a confirmation popup for clearing all search history, with
 * SearchNewsActivityHistoryClearListener handling the confirm action.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.lastClickTime

class SearchNewsClickDelete(private val view: View, private val time: Long, private val activity:SearchNewsActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime=System.currentTimeMillis()
        //保证view 不是 Checkable 系列的才能进行下面的防抖，因为 Checkable 系列的控件，比如CheckBox、RadioButton、Switch等，需要连续点击才能切换状态。
        if ((currentTime-view.lastClickTime>time) or (view is Checkable)){
            //超过防抖间隔
            view.lastClickTime=currentTime
            //弹框：确认是否清空搜索历史
            XPopup.Builder(activity)
                .asConfirm("删除","确认删除全部搜索历史吗？",SearchNewsActivityHistoryClearListener(activity))
                .show()
        }
    }
}
