/*
 * Holds a login response whose data carries the issued token.
 */
package com.galletia.user.bean

data class LoginMessageBean(val data: Info, val msg: String, val code: String) {
    data class Info(val token: String)
}
