/*
 * Holds one page of a paged response: Data gives the current and last page numbers, page size as a
 * string, the total count and the DataX items.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class CollectBean(
    val code: Int,
    val `data`: Data,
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
            val create_time: Int,
            val icon: String,
            val id: Int,
            val member_id: Int,
            val merchant_id: Int,
            val price: String,
            val product_id: Int,
            val self_support: Int,
            val title: String,
            var isShow: Boolean,
            var isChoose: Boolean
        )
    }
}
