/*
 * Turns a successful product info response into an Intent for ConfirmOrderActivity and starts it
 * from the details dialog's context. The response supplies the deduction integral, online flag,
 * freight and amounts. DialogProductDetails supplies the product data, selected specification, sku
 * id, spec price and icon, and tvCount supplies the quantity. A server error toasts its message,
 * and a transport failure toasts a fixed text.
 */
package com.galletia.ldrefuel.widget

import android.content.Intent
import android.widget.TextView
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.shopping.bean.ProductInfoBean
import com.galletia.ldrefuel.shopping.ui.ConfirmOrderActivity

internal class ProductInfoCallback(
    private val details: DialogProductDetails,
    private val tvCount: TextView
) : OkHttpCallback<ProductInfoBean> {
    override fun onSuccess(success: ProductInfoBean) {
        val item = success.data
        val intent = Intent()
        intent.setClass(details.getContext(), ConfirmOrderActivity::class.java)
        intent.putExtra("intent_key_into_type", 1)
        intent.putExtra("intent_key_product_id", details.data.id)
        intent.putExtra("intent_key_specification", details.speciName)
        // skuID, specPrice and specIcon hold whatever the last SpecPriceUpdateCallback
        // response wrote.
        intent.putExtra("intent_key_sku_id", details.skuID)
        intent.putExtra("intent_key_is_lbzq", details.isLBZQ)
        // tvCount must hold a plain integer string, or toInt throws before the activity starts.
        intent.putExtra("intent_key_count", tvCount.text.toString().toInt())
        intent.putExtra(
            "intent_key_addaddress_single_data",
            details.data
        )
        // The monetary and integral values travel as strings, so the receiver must parse them
        // back.
        intent.putExtra(
            "intent_key_single_data_deduction_integral",
            item.deduction_integral.toString()
        )
        intent.putExtra("intent_key_spec_price", details.specPrice)
        intent.putExtra("intent_key_spec_icon", details.specIcon)
        intent.putExtra(
            "intent_key_is_online",
            item.list[0].is_online != 0)
        intent.putExtra("intent_key_yf", item.freight.toString())
        intent.putExtra("intent_key_zj", item.total_amount.toString())
        intent.putExtra("intent_key_hj", item.real_amount.toString())
        intent.putExtra(
            "intent_key_is_vip_product",
            details.data.type == 11
        ) // 会员产品
        details.getContext().startActivity(intent)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
