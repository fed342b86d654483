package com.galletia.ldrefuel.home.model.bean

/**
 * Code, Data and Msg are vals, so a built bean can't be edited in place; use copy() to change a
 * field.
 */
data class PastureLeftBean(
        val Code: Int,
        val Data: DataInfo,
        val Msg: String
) {
    data class DataInfo(
            val Comment: String,
            val Title: String
    )
}
