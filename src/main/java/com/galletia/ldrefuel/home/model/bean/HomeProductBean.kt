/*
 * Code and Msg wrap an Info whose ShopProduct list holds entries with ID, Image, Title and Double
 * amounts; that list stays mutable despite val.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class HomeProductBean(
    val Code: Int,
    val Data: Info,
    val Msg: String
) {
    data class Info(
        val ShopProduct: ArrayList<ShopProductInfo>
    ) {
        data class ShopProductInfo(
            val ID: Int,
            val Image: String,
            val Money: Double,
            val MuQuan: Double,
            val Title: String
        )
    }
}
