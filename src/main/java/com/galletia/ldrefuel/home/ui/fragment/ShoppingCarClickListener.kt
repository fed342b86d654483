/*
 * Handles taps on the shopping cart's action button, throttled per view by the lastClickTime
 * extension. If the pay label reads 结算, it verifies the selected cart items for checkout;
 * otherwise it deletes them. In both cases it reads the selection from the fragment's cartIdList
 * and calls back into ShoppingCarFragment.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.ToastUtil

class ShoppingCarClickListener(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: ShoppingCarFragment
) :View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Taps less than time milliseconds after the last accepted tap are dropped, except on
        // Checkable views, which always pass.
        if (nowTime - singleClickView.lastClickTime > time || singleClickView is Checkable
        ) {
            singleClickView.lastClickTime = nowTime
            // Any other label text takes the delete branch.
            if (fragment.binding.tvPay.text.toString() == "结算") {
                if (fragment.cartIdList.size == 0) {
                    ToastUtil.showShort("请选择结算的商品")
                } else {
                    // The ids are joined by stripping the list brackets, so [3, 7] becomes "3, 7".
                    fragment.verifyCartOrderData(fragment.cartIdList.toString().replace("[", "").replace("]", ""))
                }
            } else {
                if (fragment.cartIdList.size == 0) {
                    ToastUtil.showShort("请选择删除的商品")
                } else {
                    fragment.clearCart(fragment.cartIdList.toString().replace("[", "").replace("]", ""))
                }
            }
        }
    }
}
