/*
 * Holds a paged response as nested data classes: a code and message wrap one page of read-only
 * item records with product, merchant and price fields.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class FootprintBean(
        val code: Int,
        val data: Data,
        val msg: String
) {
    data class Data(
            val current_page: Int,
            val `data`: ArrayList<DataX>,
            val last_page: Int,
            val per_page: String,
            val total: Int
    ) {
        data class DataX(
                val create_time: Int,
                val icon: String,
                val id: Int,
                val member_id: Int,
                val merchant_id: Int,
                val price: String,
                val product_id: Int,
                val self_support: Int,
                val title: String,
                val update_time: Int,
                val market_price: String
        )
    }
}
