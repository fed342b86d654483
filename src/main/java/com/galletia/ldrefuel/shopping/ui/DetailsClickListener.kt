/*
 * Opens a product details popup for the fragment's data on a click, with the same per-view click
 * throttling as the other listeners here.
 */
package com.galletia.ldrefuel.shopping.ui

import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.widget.DialogProductDetails

class DetailsClickListener(
    target: View,
    waitMillis: Long,
    fragment: ProductLeftFragment
) : View.OnClickListener {

    private val target: View
    private val waitMillis: Long
    private val fragment: ProductLeftFragment

    init {
        this.target = target
        this.waitMillis = waitMillis
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()//记录当前点击的时间
        //两次点击之间的间隔需超过设定时间，上次点击时间保存在视图上
        if (currentClickTime - target.lastClickTime > waitMillis || target is Checkable) {
            target.lastClickTime = currentClickTime //更新上次点击的时间
            // A new dialog is built and filled on each accepted click before XPopup shows it. The
            // literal 1 and isLBZQ are passed through unchanged.
            val product = DialogProductDetails(fragment.requireContext())
            product.setProductInfo(fragment.data,1,fragment.isLBZQ)
            XPopup.Builder(fragment.requireContext()).asCustom(product).show()
        }
    }

}
