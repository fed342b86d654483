/*
 * Describes one page of remittance records: the payload gives the page position and total, and its
 * list holds one DataX per record.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class RemitGetListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * per_page is text while the other page counters are Int.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        data class DataX(
            val account: String,
            val amount: String,
            val create_time: String,
            val id: Int,
            val pay_way: String,
            val reject_msg: String,
            val status: Int,
            val remark: String
        )
    }
}
