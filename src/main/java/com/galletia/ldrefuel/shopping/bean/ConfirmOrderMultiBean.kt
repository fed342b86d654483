/*
 * Carries the result of confirming a multi-item order: a code, a message and a Data payload with
 * totals and line items. Every nested class is also Serializable, as Java serialization of the
 * outer object requires.
 */
package com.galletia.ldrefuel.shopping.bean

import java.io.Serializable
import java.util.ArrayList

data class ConfirmOrderMultiBean(
    val code: Int,
    val data: Data,
    val msg: String
) : Serializable {
    data class Data(
            val freight: Int,
            val discount: Int,
            val integral: Double,//积分抵消金额
            val deduction_integral: Double,//积分可抵
            val list: ArrayList<DataX>,
            val real_amount: String,
            val total_amount: String
    ) :Serializable{
        /**
         * One line item; unlike Data's Int freight, its freight and prices are strings.
         */
        data class DataX(
                val cart_id: Int,
                val cate: String,
                val freight: String,
                val id: Int,
                val market_price: String,
                val merchant_id: Int,
                val num: Int,
                val picture: String,
                val type: Int,
                val pid: Int,
                val price: String,
                val sku_id: String,
                val spec: String,
                val stock: Int,
                val title: String
        ) : Serializable
    }
}
