/*
 * Immutable response with a code, a message and a Data of string parameters that includes a sign
 * and a timestamp.
 */
package com.galletia.ldrefuel.home.model.bean

data class PayBaoWenBean(
        val code: Int,
        val `data`: Data,
        val msg: String
) {
    /**
     * Backticks let the Kotlin keyword package serve as a property name.
     */
    data class Data(
            val appid: String,
            val noncestr: String,
            val `package`: String,
            val partnerid: String,
            val prepayid: String,
            val sign: String,
            val timestamp: String
    )
}
