/*
 * Shop order detail response as immutable data classes: an outer wrapper with a numeric code and
 * message holds a payload with one order, its merchant and the list of product lines. Every field
 * is non-null and has no default, so each value must be supplied when an instance is built.
 */
package com.galletia.ldrefuel.mine.bean

/**
 * Nothing here checks code before data is read, so callers decide how a failing code is handled.
 */
data class ShopOrderDetailBean(
    val code: Int,
    val `data`: Data,
    val msg: String

) {
    data class Data(
        val order: Order,
        val products: ArrayList<Product>
    ) {

        /**
         * Most money and time values are strings while pay_time is an Int, so callers parse them
         * differently.
         */
        data class Order(
            val address: String,
            val apply_time: String,
            val cancel_time: String,
            val create_time: String,
            val evaluate_time: String,
            val express_Name: String,
            val express_code: String,
            val express_id: String,
            val finish_time: String,
            val freight: String,
            val id: Int,
            val member_id: String,
            val merchant: Merchant,
            val merchant_id: Int,
            val name: String,
            val pay_state: Int,
            val pay_time: Int,
            val pay_way: String,
            val phone: String,
            val post_time: String,
            val real_amount: String,
            val receipt_time: String,
            val refund_time: String,
            val remark: String,
            val sn: String,
            val state: Int,
            val total_amount: String
            ) {

            /**
             * Merchant holds its own id beside merchant_id on Order, and nothing here keeps the
             * two equal.
             */
            data class Merchant(
                val id: Int,
                val name: String
            )
        }

        /**
         * Each line points back through order_id; prices and freight are strings, while num and
         * is_comment are Int.
         */
        data class Product(
            val cate: String,
            val freight: String,
            val id: Int,
            val is_comment: Int,
            val market_price: String,
            val num: Int,
            val order_id: Int,
            val picture: String,
            val pid: Int,
            val price: String,
            val spec: String,
            val title: String


        )
    }



}
