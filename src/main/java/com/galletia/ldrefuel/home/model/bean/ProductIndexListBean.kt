/*
 * Immutable data classes model a paged product response: a status code and message wrap a Data
 * page whose data list holds the DataX items.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class ProductIndexListBean(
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
        /**
         * Unlike the item in ProductListBean, this item carries integral and type instead of
         * self_support.
         */
        data class DataX(
            val describe: String,
            val icon: String,
            val id: Int,
            val integral: Int,
            val market_price: String,
            val price: String,
            val sales: Int,
            val stock: Int,
            val title: String,
            val type: Int
        )
    }
}
