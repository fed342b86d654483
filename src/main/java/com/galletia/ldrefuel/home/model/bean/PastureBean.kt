/*
 * Models a reply made of code, msg and data, where data holds a list of img-only slides.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class PastureBean(
    val code: Int,
    val data: DataInfo,
    val msg: String
) {
    /**
     * These nested types share PastureBannerBean's shape but are separate classes, so instances of
     * one cannot be passed where the other is expected.
     */
    data class DataInfo(
        val shopSlide: ArrayList<ShopSlideInfo>
    ) {
        data class ShopSlideInfo(
            val img: String // 动态url
        )
    }
}
