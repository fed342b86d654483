/*
 * Debounced click listener that finishes the SearchNewsActivity it holds.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

class SearchNewsClickFinish(private val view:View, private val time:Long, private val activity:SearchNewsActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime=System.currentTimeMillis()
        //保证view 不是 Checkable 系列的才能进行下面的防抖，因为 Checkable 系列的控件，比如CheckBox、RadioButton、Switch等，需要连续点击才能切换状态。
        if ((currentTime-view.lastClickTime>time) or (view is Checkable)){
            //超过防抖间隔
            view.lastClickTime=currentTime
            activity.finish()
        }
    }

}
