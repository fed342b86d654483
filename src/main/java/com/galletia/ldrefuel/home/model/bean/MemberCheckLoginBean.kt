/*
 * Response with a string code, message, and login and reward strings.
 */
package com.galletia.ldrefuel.home.model.bean

class MemberCheckLoginBean(
    val `data`: Data,
    val msg: String,
    val code: String
) {
    data class Data(
        val login: String,
        val reward: String
    )
}
