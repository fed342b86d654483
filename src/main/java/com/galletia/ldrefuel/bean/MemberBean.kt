/*
 * Holds a response whose info describes one user, with every field kept as a String, status flags
 * included.
 */
package com.galletia.ldrefuel.bean

import java.io.Serializable

data class MemberBean(
    val info: Info,
    val message: String,
    val status: String
) {
    /**
     * Info is Serializable on its own, while the outer MemberBean is not.
     */
    data class Info(
        val invite_phone: String,
        val nickname: String,
        val realname: String,
        val realname_status: String,
        val status: String,
        val uid: String,
        val user_type: String
    ): Serializable
}
