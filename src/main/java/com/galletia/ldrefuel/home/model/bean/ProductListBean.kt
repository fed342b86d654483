/*
 * Same paged shape as ProductIndexListBean: current_page, last_page, per_page and total describe
 * the page, and data holds its items.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class ProductListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * per_page is a String, while the other page counters are Int.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        data class DataX(
            val describe: String,
            val icon: String,
            val id: Int,
            val market_price: String,
            val price: String,
            val sales: Int,
            val self_support: Int,
            val stock: Int,
            val title: String
        )
    }
}
