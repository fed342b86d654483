/*
 * Holds a reply listing shop product categories, each with an ID, Layer and PID; the data field is
 * lowercase, unlike Code and Msg.
 */
package com.galletia.ldrefuel.shopping.bean

import java.util.ArrayList

data class ProductSecondBean(
    val Code: Int,
    val data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val shopProductCategory: ArrayList<ShopProductCategoryInfo>
    ) {
        data class ShopProductCategoryInfo(
            val ID: Int,
            val Layer: Int,
            val Logo: String,
            val name: String,
            val PID: Int
        )
    }
}
