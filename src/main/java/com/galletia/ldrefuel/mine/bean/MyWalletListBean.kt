/*
 * Holds a paged wallet record response as nested immutable data classes: Data carries income and
 * expense totals as Double, plus one page of entries with its paging counters.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class MyWalletListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val list: List,
        val totalExpend: Double,
        val totalIncome: Double
    ) {
        /**
         * Inside Data this nested List hides Kotlin's own List type, which is why the entry
         * collection is declared with java.util.ArrayList.
         */
        data class List(
            val current_page: Int,
            val `data`: ArrayList<DataX>,
            val last_page: Int,
            val per_page: String,
            val total: Int
        ) {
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
}
