/*
 * Models a reply with a status code, a message, and a list of items alongside order totals.
 */
package com.galletia.ldrefuel.shopping.bean

import java.util.ArrayList

data class ProductInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Amounts here are Double, unlike the string prices of each item.
     */
    data class Data(
        val list: ArrayList<listC>,
        val total_amount: Double,
        val freight: Double,
        val deduction_integral: Double,
        val is_show_integral: Double,
        val real_amount: Double
    ) {
        /**
         * Unlike ProductGuiGePriceBean.Data, id and pid are strings here, and title, type and
         * is_online are added.
         */
        data class listC(
            val cate :String,
            val freight :String,
            val id :String,
            val market_price :String,
            val picture :String,
            val pid :String,
            val price :String,
            val sku_id :String,
            val spec :String,
            val stock :Int,
            val title :String,
            val type :Int,
            val is_online: Int
        )
    }
}
