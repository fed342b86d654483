/*
 * Holds a response with a status code, message and cart product count.
 */
package com.galletia.ldrefuel.shopping.bean

data class CartProductCountBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val CartProductCount: Int
    )
}
