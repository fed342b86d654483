/*
 * Nested data classes model a response whose code and message wrap sign records plus totals of
 * days and integral.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class SignListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val signList: ArrayList<Sign>,
        val totalDays: Int,
        val totalIntegral: Int
    ) {
        data class Sign(
            val create_date: String,
            val create_time: String,
            val id: Int,
            val is_del: Int,
            val member_id: Int,
            val sign_day: String,
            val update_time: String
        )
    }
}
