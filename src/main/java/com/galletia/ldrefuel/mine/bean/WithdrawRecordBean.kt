/*
 * Holds one page of withdrawal records as nested immutable values: a code and msg wrapper, a Data
 * page with paging counts, and one DataX entry per withdrawal, compared field by field through the
 * generated data-class equality.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class WithdrawRecordBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * Amounts are kept as strings, while the examine and reject fields are typed non-null Any,
         * so they accept any type of value but never null.
         */
        data class DataX(
            val account: String,
            val account_name: String,
            val amount: String,
            val cost: String,
            val create_time: String,
            val examine_admin_id: Any,
            val examine_time: Any,
            val id: Int,
            val is_del: Int,
            val member_id: Int,
            val money: String,
            val reject_msg: Any,
            val status: Int,
            val status_name: String,
            val type: String,
            val type_name: String,
            val update_time: String
        )
    }
}
