package com.galletia.ldrefuel.home.model.bean

/**
 * Fields here are capitalized (Code, Data, Msg), unlike lowercase code/data/msg elsewhere.
 */
data class HomeClassifyBean(
    val Code: Int,
    val Data: Info,
    val Msg: String
) {
    data class Info(
        val ShopProductCategory: ArrayList<ShopProductCategoryInfo>
    ) {
        data class ShopProductCategoryInfo(
            val ID: Int,
            val Layer: Int,
            val Logo: String,
            val Name: String,
            val PID: Int
        )
    }
}
