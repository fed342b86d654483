package com.galletia.ldrefuel.widget

import android.content.Intent
import android.widget.TextView
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.shopping.bean.ProductInfoBean
import com.galletia.ldrefuel.shopping.ui.ConfirmOrderActivity
import java.io.Serializable

/**
 * Opens the order confirmation page once product info arrives. Otherwise it shows the server
 * message or a generic network toast.
 */
internal class ProductInfoCallback(
    private val details: DialogProductDetails,
    private val tvCount: TextView
) : OkHttpCallback<ProductInfoBean> {
    override fun onSuccess(success: ProductInfoBean) {
        val item = success.data
        val intent_express = Intent()
        intent_express.setClass(details.getContext(), ConfirmOrderActivity::class.java)
        intent_express.putExtra("intent_key_into_type", 1)
        intent_express.putExtra("intent_key_product_id", details.data.id)
        intent_express.putExtra("intent_key_specification", details.speciName)
        // skuID, isSpecPrice and isSpecIcon hold whatever the last SpecPriceUpdateCallback
        // response wrote.
        intent_express.putExtra("intent_key_sku_id", details.skuID)
        intent_express.putExtra("intent_key_is_lbzq", details.isLBZQ)
        // Here the count text must be a whole number. "3.0" throws, though the price code accepts
        // it.
        intent_express.putExtra("intent_key_count", tvCount.text.toString().toInt())
        // details.data must be Serializable, or the cast throws.
        intent_express.putExtra(
            "intent_key_addaddress_single_data",
            details.data as Serializable
        )
        intent_express.putExtra(
            "intent_key_single_data_deduction_integral",
            item.deduction_integral.toString()
        )
        intent_express.putExtra("intent_key_spec_price", details.isSpecPrice)
        intent_express.putExtra("intent_key_spec_icon", details.isSpecIcon)
        // item.list needs at least one entry, and only the first entry's is_online is read.
        intent_express.putExtra(
            "intent_key_is_online",
            item.list[0].is_online != 0)
        intent_express.putExtra("intent_key_yf", item.freight.toString())
        intent_express.putExtra("intent_key_zj", item.total_amount.toString())
        intent_express.putExtra("intent_key_hj", item.real_amount.toString())
        intent_express.putExtra(
            "intent_key_is_vip_product",
            details.data.type == 11
        ) // 会员产品
        details.getContext().startActivity(intent_express)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
