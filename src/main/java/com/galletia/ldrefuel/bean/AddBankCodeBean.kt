/*
 * Holds a response that carries a status, a message and a bank_id.
 */
package com.galletia.ldrefuel.bean

data class AddBankCodeBean(
    val info: Info,
    val message: String,
    val status: String
) {
    data class Info(
        val bank_id: String
    )
}
