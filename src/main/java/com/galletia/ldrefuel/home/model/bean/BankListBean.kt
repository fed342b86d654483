/*
 * Plain value holder that pairs a status code and message with a mutable list of bank entries.
 */
package com.galletia.ldrefuel.home.model.bean

data class BankListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    /**
     * One bank entry; every field is non-null, and only id is numeric.
     */
    data class Data(
        val bank_account: String,
        val bank_address: String,
        val bank_name: String,
        val bank_number: String,
        val id: Int
    )
}
