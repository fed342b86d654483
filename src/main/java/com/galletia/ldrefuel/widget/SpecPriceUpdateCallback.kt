/*
 * Applies a spec price response to the product details dialog. It stores the ids, icon url, stock,
 * unit price and out-of-stock flag on DialogProductDetails, which ProductInfoCallback later reads
 * when building the order. It also refreshes the price, image, stock and tag views. A null data
 * payload changes nothing, and errors and failures are ignored.
 */
package com.galletia.ldrefuel.widget

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.shopping.bean.ProductGuiGePriceBean
import java.math.BigDecimal

internal class SpecPriceUpdateCallback(
    private val details: DialogProductDetails,
    private val tvXianJin: TextView?,
    private val tvCount: TextView,
    private val imgLogo: ImageView,
    private val tvInventory: TextView?,
    private val tvTag: TextView?
) : OkHttpCallback<ProductGuiGePriceBean> {
    override fun onSuccess(success: ProductGuiGePriceBean) {
        val item = success.data
        if (item != null) {
            // Two distinct ids are kept: skuID comes from item.id and is the one sent as
            // intent_key_sku_id, while sku_id comes from item.sku_id.
            details.skuID = item.id.toString()
            details.sku_id = item.sku_id.toString()
            if (UserInfoMgr.isVip == "1") {
                // The shown total is unit price times the count in tvCount, which must parse as a
                // double; for example, price 12.5 and count 2 give 12.5 × 2.0 = "￥25.00".
                tvXianJin?.text = "￥" + BigDecimal.valueOf(item.price.toDouble()).multiply(
                    BigDecimal.valueOf(tvCount.text.toString().toDouble())
                ).toString()
            } else {
                tvXianJin?.text = "￥" + BigDecimal.valueOf(item.market_price.toDouble()).multiply(
                    BigDecimal.valueOf(tvCount.text.toString().toDouble())
                ).toString()
            }
            // For isLBZQ the member price overrides whichever price the VIP check picked.
            if (details.isLBZQ) {
                tvXianJin?.text = "￥" + BigDecimal.valueOf(item.price.toDouble()).multiply(
                    BigDecimal.valueOf(tvCount.text.toString().toDouble())
                ).toString()
            }
            // Glide falls back to icon_err if the picture fails to load.
            Glide.with(details.getContext())
                .load(URLConstants.BASE_IMG_URL + item.picture)
                .error(R.mipmap.icon_err)
                .into(imgLogo)
            details.specIcon = URLConstants.BASE_IMG_URL + item.picture
            tvInventory?.text = "库存：" + item.stock
            details.specStock = item.stock
            if (UserInfoMgr.isVip == "1" || details.isLBZQ) {
                // The stored unit price follows the shown price: member price for VIP or isLBZQ.
                details.specPrice = item.price
            } else {
                details.specPrice = item.market_price
            }
            // outOfStock is true only when nothing is left.
            details.outOfStock = item.stock == 0
            tvTag?.text = "选择规格：" + details.speciName
        }
    }

    /**
     * On error or failure the views and stored spec fields keep their previous values.
     */
    override fun onError(code: Int, msg: String) {}

    override fun onFailure(e: Exception) {}
}
