/*
 * Holds a response with an Int Code, a Msg and two URL strings.
 */
package com.galletia.ldrefuel.bean

data class HomeImageBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val HomeImageUrl: String,
        val VedioUrl: String
    )
}
