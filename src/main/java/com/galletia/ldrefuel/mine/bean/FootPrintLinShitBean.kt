/*
 * Holds a paged response as nested data classes: a code and message wrap one page whose entries
 * each group products under a date string.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class FootPrintLinShitBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        data class DataX(
            var date: String,
            var product: ArrayList<Product>
        ) {
            data class Product(
                val create_time: Int,
                val icon: String,
                val id: Int,
                val market_price: String,
                val member_id: Int,
                val price: String,
                val product_id: Int,
                val title: String,
                val update_time: Int,
                var isShow: Boolean,
                var isChoose: Boolean
            )
        }
    }
}
