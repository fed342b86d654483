/*
 * Holds a response whose info is a list of code and name pairs.
 */
package com.galletia.ldrefuel.bean

data class BankListBean(
    val info: List<Info>,
    val message: String,
    val status: String
) {
    data class Info(
        val code: String,
        val name: String
    )
}
