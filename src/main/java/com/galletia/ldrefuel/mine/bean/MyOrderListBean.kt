/*
 * Models a paged order-list response as nested data classes: an envelope with code and msg wraps
 * Data, whose page holds DataX order records, each carrying its Product lines. Every nested type
 * implements Serializable, so the whole tree can go through Java serialization.
 */
package com.galletia.ldrefuel.mine.bean

import java.io.Serializable

/**
 * The code and msg fields sit beside the payload, and data is non-null.
 */
data class MyOrderListBean(
    val code: Int,
    val data: Data,
    val msg: String
):Serializable {
    /**
     * The paging counters are Int while per_page is a String, so callers comparing them must
     * convert it.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ):Serializable {
        /**
         * Time fields mix types, with apply_time a String but pay_time an Int, and money fields
         * are Strings.
         */
        data class DataX(
            val address: String,
            val apply_time: String,
            val cancel_time: String,
            val create_time: String,
            val deposit: Int,
            val deposit_give_balance_rate: Int,
            val deposit_give_credit_line_rate: Int,
            val evaluate_time: Int,
            val express_code: String,
            val express_id: Int,
            val finish_time: Int,
            val freight: String,
            val id: String,
            val is_del: Int,
            val member_id: String,
            val merchant_id: Int,
            val method: Int,
            val name: String,
            val pay_state: Int,
            val pay_time: Int,
            val pay_way: String,
            val phone: String,
            val post_time: Int,
            val product: ArrayList<Product>,
            val real_amount: String,
            val receipt_time: Int,
            val refund_time: String,
            val remark: String,
            val sn: String,
            val state: Int,
            val total_amount: String,
            val type: Int,
            val update_time: String
        ):Serializable {
            /**
             * Price and market_price are Strings and num is an Int, so any totals must be parsed
             * first.
             */
            data class Product(
                val cate: String,
                val num: Int,
                val picture: String,
                val pid: Int,
                val price: String,
                val spec: String,
                val title: String,
                val market_price: String
            ):Serializable
        }
    }
}
