/*
 * Immutable data classes that nest a cart listing response: a status code and message wrap one
 * page of cart rows, and each row carries its product spec values.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class ShopCartListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * One page of rows: current_page and last_page give the page position, and per_page is held as
     * a String while the other counts are Int.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        data class DataX(
            val create_time: String,
            val id: Int,
            val member_id: Int,
            val num: Int,
            val pid: Int,
            val product_spec_value: ProductSpecValue,
            val sku_id: Int,
            val title: String,
            val type: String,
            val update_time: String
        ) {
            /**
             * Here price, freight and sku_id are Strings and stock is an Int, unlike
             * SpecsByCategoryBean.Data, which keeps stock as a String.
             */
            data class ProductSpecValue(
                val cate: String,
                val freight: String,
                val id: Int,
                val picture: String,
                val pid: Int,
                val price: String,
                val sku_id: String,
                val spec: String,
                val stock: Int
            )
        }
    }
}
