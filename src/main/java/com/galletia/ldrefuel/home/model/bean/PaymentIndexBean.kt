/*
 * Response with an ArrayList of Data entries, each holding icon, title, pay_way and an Int
 * is_pay_password.
 */
package com.galletia.ldrefuel.home.model.bean

data class PaymentIndexBean(
        val code: Int,
        val data: ArrayList<Data>,
        val msg: String
) {
    data class Data(
            val icon: String,
            val is_pay_password: Int,
            val pay_way: String,
            val title: String
    )
}
