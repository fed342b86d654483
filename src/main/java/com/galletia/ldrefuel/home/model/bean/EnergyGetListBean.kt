/*
 * Models a paged energy-list response: code and msg wrap one Data page, whose list holds Data_2
 * records, each with nested Cate1 and Cate2 objects beside plain cate_1 and cate_2 strings.
 */
package com.galletia.ldrefuel.home.model.bean

/**
 * Every property is non-null and has no default, so building one needs all three values.
 */
data class EnergyGetListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * The list holds the Data_2 entries below. per_page is a String, unlike the Int page counters.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<Data_2>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * Every field except is_del is a String, so amounts, weights, prices and times need
         * parsing before arithmetic or comparison.
         */
        data class Data_2(
            val amount: String,
            val cate1: Cate1,
            val cate2: Cate2,
            val cate_1: String,
            val cate_2: String,
            val create_time: String,
            val id: String,
            val is_del: Int,
            val member_id: String,
            val pay_state: String,
            val pay_time: String,
            val pay_way: String,
            val real_amount: String,
            val sn: String,
            val update_time: String,
            val weight: String,
            val is_deduction: String,
            val deduction_ratio: String,
            val pay_amount: String,
            val oil_price: String

        )  {
            /**
             * Cate1 and Cate2 share one shape, an id and a title.
             */
            data class Cate1(
                val id: String,
                val title: String
            )
            data class Cate2(
                val id: String,
                val title: String
            )

        }
    }
}
