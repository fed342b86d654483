/*
 * Wraps a code and msg around a payload pairing a BigDecimal shopMuQuan with a Double transfer.
 */
package com.galletia.ldrefuel.home.model.bean

import java.math.BigDecimal

data class ShopMuQuanBean(

    val code: Int,

    val data: DataInfo,

    val msg: String
) {
    data class DataInfo(
        val shopMuQuan: BigDecimal,
        val transfer: Double
    )
}
