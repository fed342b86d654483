/*
 * Status code and message wrapping a DataInfo of Code and ReUrl strings.
 */
package com.galletia.ldrefuel.mine.bean

data class PromotionCenterBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val Code: String,
        val ReUrl: String
    )
}
