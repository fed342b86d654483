/*
 * Throttled click handler that opens ShoppingAddressActivity for a result, using the request code
 * SHOPPING_ADDRESS from the confirm-order activity.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.mine.ui.ShoppingAddressActivity

class ShoppingAddressClickListener(
    private val target: View,
    private val time: Long,
    private val activity: ConfirmOrderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A click that comes within time ms of the view's last accepted click is ignored. For
        // example, with time 1000, a last click at 5000 and a click at 5600, the gap is 600, so
        // the click is dropped. Checkable views are never throttled.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            //打开收货地址页面
            val intent = Intent(activity, ShoppingAddressActivity::class.java)
            intent.putExtra("intent_key_type", 2)
            activity.startActivityForResult(intent, activity.SHOPPING_ADDRESS)
        }
    }
}
