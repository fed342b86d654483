/*
 * Holds one product's detail reply: a Code and Msg around a DataInfo with price, stock, spec
 * strings, image URLs and comments, with equals, hashCode and copy generated for each data class.
 */
package com.galletia.ldrefuel.shopping.bean

import java.util.ArrayList

data class ProductListBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    /**
     * These val fields cannot be reassigned, but each ArrayList can still be changed in place by
     * any code holding it.
     */
    data class DataInfo(
        val CartProductCount: Int,
        val CommentCount: Int,
        val CommentList: ArrayList<Comment>,
        val Content: String,
        val ImageURL: ArrayList<ImageURLInfo>,
        val IsCollect: Boolean,
        val Money: Double,
        val MuQuan: Double,
        val ProductId: Int,
        val Specs: ArrayList<String>,
        val Stock: Int,
        val Title: String
    ) {
        data class ImageURLInfo(
            val URL: String
        )

        data class Comment(
            val Code: String,
            val CreateTime: String,
            val Description: String,
            val HeadImg: String,
            val Score: Int
        )
    }
}
