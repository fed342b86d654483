/*
 * Holds one page of welfare entries inside a code/data/msg wrapper, with each entry carrying its
 * category as a nested Cate.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

class MyWelfareBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Paging fields: per_page is a String while the other counts are Int, so convert it before
     * arithmetic.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<Data_2>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        data class Data_2(
            val cate: Cate,
            val cate_id: String,
            val exchange_code: String,
            val id: String,
            val platform: String,
            val title: String,
            val icon: String
        ) {
            data class Cate(
                val id: String,
                val title: String
            )
        }
    }
}
