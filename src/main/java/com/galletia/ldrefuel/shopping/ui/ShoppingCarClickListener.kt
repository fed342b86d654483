/*
 * Opens ShoppingCarActivity from a click. The last accepted click time is kept on target, so any
 * listener using the same view shares one throttle.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

class ShoppingCarClickListener(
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
            // No extras are added, so the cart screen gets no product id from this listener.
            val intent = Intent()
            intent.setClass(
                fragment.requireContext(),
                ShoppingCarActivity::class.java
            )
            fragment.startActivity(intent)
        }
    }

}
