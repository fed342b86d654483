/*
 * Throttled submit handler for ConfirmOrderActivity. For type 2 it calls generateCartOrder with
 * addressId and checkval. For any other type it sends the single product as a one-element list to
 * verifyOrderData. When isOnline is true, a consignee name is also required.
 */
package com.galletia.ldrefuel.shopping.ui

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.home.model.bean.LinShiProductBean
import java.util.ArrayList

/**
 * 购物车确认订单
 */
class SubmitOrderClickListener(
    private val target: View,
    private val time: Long,
    private val activity: ConfirmOrderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // This is the same throttle as in the address listener: a click closer than time ms to the
        // last accepted one is dropped unless the view is Checkable.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            val toString = activity.binding.tvAllXianjin.text.toString()
            val substring = toString.substring(1, toString.length)
            val allmount = substring.toDouble()

            // When isOnline is false, the order goes ahead without the consignee check below.
            if (!activity.isOnline) {
                if (activity.type==2){
                    //提交订单
                    activity.generateCartOrder(activity.addressId.toString(), activity.checkval)
                }else{
                    // Builds the product bean from skuId, count, the product title, productId and
                    // merchant_id.
                    val linShiProduct =
                        LinShiProductBean(activity.skuId, activity.count, activity.singleData.title, activity.productId,activity.singleData.merchant_id)
                    val linShiProductList: ArrayList<LinShiProductBean> = ArrayList()
                    linShiProductList.add(linShiProduct)
                    activity.verifyOrderData(linShiProductList)
                }
                return
            }

            // An empty consignee name stops the submission and shows a toast instead.
            if (!TextUtils.isEmpty(activity.binding.tvConsigneeName.text)) {
                if (activity.type==2){
                    //提交订单
                    activity.generateCartOrder(activity.addressId.toString(), activity.checkval)
                }else{
                    val linShiProduct =
                        LinShiProductBean(activity.skuId, activity.count, activity.singleData.title, activity.productId,activity.singleData.merchant_id)
                    val linShiProductList: ArrayList<LinShiProductBean> = ArrayList()
                    linShiProductList.add(linShiProduct)
                    activity.verifyOrderData(linShiProductList)
                }
            } else {
                ToastUtil.showShort("请选择地址")
            }
        }
    }

}
