/*
 * Holds an order-detail response as immutable values. An outer envelope with a status code and a
 * message wraps one Data record. That record holds the order's fields and an ArrayList of Product
 * lines. All three types implement Serializable, so the whole tree can go through Java
 * serialization together, and every property is declared non-null.
 */
package com.galletia.ldrefuel.shopping.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * The data property is declared non-null, so every instance carries exactly one Data record.
 */
data class MyOrderDetailsBean(
        val code: Int,
        val data: Data,
        val msg: String
) : Serializable {
    /**
     * Many amounts and times are kept as String rather than as numbers, so any arithmetic or date
     * handling must parse them first. The product list is an ArrayList, which is itself
     * Serializable and keeps this record serializable.
     */
    data class Data(
            val address: String,
            val apply_time: String,
            val cancel_time: String,
            val create_time: String,
            val deposit: Int,
            val deposit_give_balance_rate: Int,
            val deposit_give_credit_line_rate: Int,
            val evaluate_time: String,
            val express_code: String,
            val express_id: String,
            val express_name: String,
            val finish_time: String,
            val freight: String,
            val id: Int,
            val is_del: Int,
            val is_refund: Int,
            val member_id: String,
            val merchant_id: Int,
            val method: Int,
            val name: String,
            val nickname: String,
            val pay_state: Int,
            val pay_time: String,
            val pay_way: String,
            val pay_way_name: String,
            val phone: String,
            val photo: String,
            val post_time: String,
            val product: ArrayList<Product>,
            val real_amount: String,
            val receipt_time: String,
            val refund_time: String,
            val remark: String,
            val sn: String,
            val state: Int,
            val state_name: String,
            val total_amount: String,
            val type: Int,
            val update_time: String,
            val use_refund_time: Int,
            val integral:String,
            val use_integral:String,
            val write_code:String
    ) : Serializable {
        // Each line item also implements Serializable, which Data's serialization depends on
        // because product holds these objects.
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
                val title: String,
                val integral:String
        ): Serializable
    }
}
