/*
 * Data holders for a product-details response: an envelope carrying a status code, a message and a
 * Data payload with the product's fields, its image list and its spec groups, each group holding
 * its selectable options. Data, Spec and Child implement Serializable, but the outer bean does
 * not.
 */
package com.galletia.ldrefuel.shopping.bean

import java.io.Serializable
import java.util.ArrayList

data class ProductDetailsBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Only product_id and sku_id are mutable, defaulting to 0 and an empty string, so they can be
     * left out at construction and set afterwards.
     */
    data class Data(
        val admin_id: Int,
        val admin_name: String,
        val cate_1: Int,
        val cate_2: Int,
        val city_commission: String,
        val content: String,
        val create_time: String,
        val describe: String,
        val examine_time: Any,
        val icon: String,
        val id: Int,
        val images: ArrayList<String>,
        val integral: Int,
        val is_collect: Int,
        val is_del: Int,
        val market_price: String,
        val merchant_id: Int,
        val pick: Int,
        val type: Int,
        val price: String,
        val prov_commission: String,
        val reject_msg: String,
        val sales: Int,
        val self_support: Int,
        val sort: Int,
        val source: Int,
        val spec: ArrayList<Spec>,
        val state: Int,
        val status: Int,
        val stock: Int,
        val title: String,
        val update_time: String,
        val video_url: String,
        val deduction_integral: Double, // 这个商品能够使用积分抵现金额
        var product_id: Int = 0,
        var sku_id: String = ""
    ) : Serializable {
        /**
         * One spec group, whose child list holds its options.
         */
        data class Spec(
            val child: ArrayList<Child>,
            val id: Int,
            val pid: Int,
            val spec_id: String,
            val spec_name: String
        ) : Serializable

        /**
         * One option within a spec group; checked records whether it is selected, and its id is a
         * String, unlike Spec's Int id.
         */
        data class Child(
            val checked: Boolean,
            val id: String,
            val title: String
        ) : Serializable
    }
}
