/*
 * Holds one merchant product detail result as nested immutable data classes: a wrapper with a
 * status code and message around one Data record, whose images and SkuValue variants sit in
 * ArrayLists, each variant with its own price, stock and spec.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

/**
 * Generated equals compares code, msg and every nested Data field, including list contents, so
 * copies match only when all of them do.
 */
data class MerchantProductDetailBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val admin_id: Int,
        val admin_name: String,
        val cate_1: Int,
        val cate_2: Int,
        val city_commission: String,
        val content: String,
        val create_time: String,
        val describe: String,
        val examine_time: String,
        val icon: String,
        val id: Int,
        val images: ArrayList<String>,
        val integral: Int,
        val is_del: Int,
        val market_price: String,
        val merchant_id: Int,
        val pick: Int,
        val price: String,
        val prov_commission: String,
        val reject_msg: String,
        val sales: Int,
        val self_support: Int,
        val sku_value: ArrayList<SkuValue>,
        val sort: Int,
        val source: Int,
        val state: Int,
        val status: Int,
        val stock: Int,
        val title: String,
        val update_time: String,
        val video_url: String
    ) {
        /**
         * Price, market price and freight are Strings while stock is an Int, so arithmetic on the
         * money fields needs a conversion first.
         */
        data class SkuValue(
            val cate: String,
            val freight: String,
            val id: Int,
            val market_price: String,
            val picture: String,
            val pid: Int,
            val price: String,
            val sku_id: String,
            val spec: String,
            val stock: Int
        )
    }
}
