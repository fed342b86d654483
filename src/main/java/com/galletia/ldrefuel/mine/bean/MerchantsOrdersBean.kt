/*
 * Holds one paged response of merchant orders as nested immutable data classes. An outer envelope
 * carries a status code and message and wraps one page record. That page's list holds one entry
 * per order, and each order carries its merchant and its purchased products. Data classes generate
 * equals, hashCode, copy and toString from their constructor properties.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class MerchantsOrdersBean(
        val code: Int,
        val `data`: Data,
        val msg: String
) {
    /**
     * Page metadata mixes types: per_page is a String while the other counters are Int, so callers
     * must convert it before doing arithmetic.
     */
    data class Data(
            val current_page: Int,
            val `data`: ArrayList<DataX>,
            val last_page: Int,
            val per_page: String,
            val total: Int
    ) {
        data class DataX(
                val address: String,
                val apply_time: String,
                val cancel_time: String,
                val code: String,
                val create_time: String,
                val evaluate_time: String,
                val express_code: String,
                val express_id: String,
                val finish_time: String,
                val freight: String,
                val id: String,
                val member_id: String,
                val merchant: Merchant,
                val merchant_id: Int,
                val name: String,
                val nickname: String,
                val pay_state: Int,
                val pay_time: String,
                val pay_way: String,
                val phone: String,
                val post_time: Any,
                val real_amount: String,
                val receipt_time: String,
                val refund_time: String,
                val remark: String,
                val sn: String,
                val state: Int,
                val total_amount: String,
                val product: ArrayList<Product>
        ) {
            data class Merchant(
                    val id: Int,
                    val name: String
            )

            /**
             * Price is a String while num is an Int, so the price must be parsed before computing
             * a line total.
             */
            data class Product(
                    val pid: Int,
                    val title: String,
                    val cate: String,
                    val spec: String,
                    val num: Int,
                    val price: String,
                    val picture: String
            )
        }
    }
}
