/*
 * Value classes hold a result: a numeric code and message wrap one Data payload grouping carousel
 * items, notices, product categories, subcategories and videos. The nested classes carry no logic;
 * equals, hashCode, copy and toString come from their being data classes.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class HomeDataBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * The properties are read-only, but each java.util.ArrayList stays mutable, so holders of this
     * object can still change list contents.
     */
    data class Data(
        val carousel: ArrayList<Carousel>,
        val notices: ArrayList<Notice>,
        val productCate: ArrayList<ProductCate>,
        val productSubCate: ArrayList<ProductSubCate>,
        val video: ArrayList<Video>
    ) {
        data class Carousel(
            val img: String,
            val link: String,
            val title: String
        )

        data class Notice(
            val content: String,
            val create_time: String,
            val id: Int,
            val title: String
        )

        data class ProductCate(
            val icon: String,
            val id: Int,
            val title: String
        )

        data class ProductSubCate(
            val icon: String,
            val id: Int,
            val title: String
        )

        data class Video(
            val id: Int,
            val img: String,
            val title: String,
            val video: String
        )
    }
}
