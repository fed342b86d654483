package com.galletia.ldrefuel.mine.bean

/**
 * 获取协议
 */
data class GetAgreementBean(
    val code: Int,
    val data: DataInfo,
    val msg: String
) {
    /**
     * Holds the agreement text under data; title and comment are both non-null Strings.
     */
    data class DataInfo(
        val comment: String,
        val title: String
    )
}
