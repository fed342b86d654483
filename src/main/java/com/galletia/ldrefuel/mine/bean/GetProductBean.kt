/*
 * Data classes for a product response: Data holds two category ids with their names, title,
 * subtitle, content text and image entries.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class GetProductBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val CategoryID1: Int,
        val CategoryID2: Int,
        val Catogory2Name: String,
        val CatogoryName: String,
        val Content: String,
        val ImageUrlList: ArrayList<ImageUrl>,
        val SubTitle: String,
        val Title: String
    ) {
        data class ImageUrl(
            val Id: Int,
            val URL: String
        )
    }
}
