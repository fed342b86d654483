/*
 * Models a server reply that pairs a numeric code and message with a data object holding a list of
 * shop products.
 */
package com.galletia.ldrefuel.bean

data class ShopProductListBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val ShopProductList: ArrayList<ShopProduct>
    ) {
        data class ShopProduct(
            val ID: Int,
            val Image: String,
            val Money: Double,
            val MuQuan: Double,
            val Title: String
        )
    }
}
