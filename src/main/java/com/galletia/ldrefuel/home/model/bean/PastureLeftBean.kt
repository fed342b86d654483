package com.galletia.ldrefuel.home.model.bean

/**
 * code, data and msg are vals, so a built bean can't be edited in place; use copy() to change a
 * field.
 */
data class PastureLeftBean(
        val code: Int,
        val data: DataInfo,
        val msg: String
) {
    data class DataInfo(
            val comment: String,
            val title: String
    )
}
