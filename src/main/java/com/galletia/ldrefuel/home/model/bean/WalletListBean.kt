/*
 * Holds one page of wallet records: paging counters plus a list of entries.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class WalletListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * per_page is a String while current_page, last_page and total are Int.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * amount and balance are Strings, unlike the BigDecimal fields of WalletBean, so they need
         * parsing before any arithmetic.
         */
        data class DataX(
            val amount: String,
            val balance: String,
            val category: Int,
            val create_date: String,
            val create_time: String,
            val fx: String,
            val id: Int,
            val intro: String,
            val is_bonus: Int,
            val is_del: Int,
            val member_id: Int,
            val remarks: String,
            val source: Int,
            val type: String
        )
    }
}
