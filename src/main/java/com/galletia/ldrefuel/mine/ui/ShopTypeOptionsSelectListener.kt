package com.galletia.ldrefuel.mine.ui

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class ShopTypeOptionsSelectListener(private val activity: BusinessApplicationActivity) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx1 = activity.ztName[options1]
        activity.binding!!.tvType.text = tx1
        // Stores the id at the same index as the shown name.
        activity.isChooseType = activity.ztID[options1]
    }
}
