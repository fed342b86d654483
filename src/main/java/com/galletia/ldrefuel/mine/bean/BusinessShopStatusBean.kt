/*
 * Response with code, msg and a DataInfo carrying one integer State.
 */
package com.galletia.ldrefuel.mine.bean

/**
 * msg:返回原因
 */
data class BusinessShopStatusBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val State: Int
    )
}
