package com.galletia.ldrefuel.home.model.bean

import java.math.BigDecimal

data class ShopMuQuanBean(

    val Code: Int,

    val Data: DataInfo,

    val Msg: String
) {
    /**
     * ShopMuQuan is a BigDecimal and keeps exact decimals, while Transfer is a Double.
     */
    data class DataInfo(
        val ShopMuQuan: BigDecimal,
        val Transfer: Double
    )
}
