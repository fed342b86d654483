package com.galletia.ldrefuel.home.model.bean

/**
 * Code and Msg are capitalized, unlike lowercase code/msg elsewhere; data is read from the envelope's "data".
 */
data class HomeClassifyBean(
    val Code: Int,
    val data: Info,
    val Msg: String
) {
    data class Info(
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
