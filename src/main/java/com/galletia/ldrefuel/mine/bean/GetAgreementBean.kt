package com.galletia.ldrefuel.mine.bean

/**
 * 获取协议
 */
data class GetAgreementBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    /**
     * Holds the agreement text under Data; Title and Comment are both non-null Strings.
     */
    data class DataInfo(
        val Comment: String,
        val Title: String
    )
}
