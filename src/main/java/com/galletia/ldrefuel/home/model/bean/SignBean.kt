/*
 * Wraps a code and msg around a payload whose integral is a String and totalDays an Int.
 */
package com.galletia.ldrefuel.home.model.bean

data class SignBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(

        val integral: String,
        val totalDays: Int
    )
}
