/*
 * Holds a response of numeric code, message and one DataInfo payload with a code, creation time,
 * level name and three counts.
 */
package com.galletia.ldrefuel.mine.bean

data class CertificateBean(
        val Code: Int,
        val Data: DataInfo,
        val Msg: String
) {

    data class DataInfo(
            val Code : String,
            val CreateTime : String,
            val MemberLevelName : String,
            val NiuCount : Int,
            val YangCount : Int,
            val ECount : Int
    )
}
