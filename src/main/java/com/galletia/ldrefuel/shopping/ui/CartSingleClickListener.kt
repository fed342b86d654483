/*
 * Handles the cart's bottom button by reading its current label. The settle label sends the
 * selected cart ids to verifyCartOrderData, and any other label sends them to clearCart. Clicks
 * within time milliseconds of the last one stored on clickView are dropped, and an empty
 * cartIdList shows a toast instead.
 */
package com.galletia.ldrefuel.shopping.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.ToastUtil

/**
 * Pay/delete button of the cart: settles or deletes the selected items, ignoring repeated clicks.
 */
class CartSingleClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: ShoppingCarActivity
) : View.OnClickListener{
    override fun onClick(clickedView: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime = clickView.getLastClickTime()
        // Checkable views skip the time check, so each toggle is handled.
        if (currentTime - lastTime > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            if (activity.binding.tvPay.text.toString() == "结算") {
                if (activity.cartIdList.size == 0){
                    ToastUtil.showShort("请选择结算的商品")
                    return
                }
                // The list's text form has its brackets stripped, so ids 3 and 7 become "3, 7".
                val idS =  activity.cartIdList.toString().replace("[", "").replace("]", "")
                activity.verifyCartOrderData(idS)
            } else {
                if (activity.cartIdList.size == 0){
                    ToastUtil.showShort("请选择删除的商品")
                    return
                }
                val idS =  activity.cartIdList.toString().replace("[", "").replace("]", "")
                activity.clearCart(idS)
            }
        }
    }
}
