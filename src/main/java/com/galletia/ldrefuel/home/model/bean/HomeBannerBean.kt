/*
 * Models a response made of a status code, a message and a list of image entries.
 */
package com.galletia.ldrefuel.home.model.bean

/**
 * 首页广告图
 */
data class HomeBannerBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    /**
     * The IsShow and is_del flags are plain Ints, not Booleans.
     */
    data class Data(
        val IsShow: Int,
        val create_time: String,
        val id: Int,
        val img: String,
        val is_del: Int,
        val link: String,
        val position: Int,
        val sort: Int,
        val title: String,
        val update_time: String
    )
}
