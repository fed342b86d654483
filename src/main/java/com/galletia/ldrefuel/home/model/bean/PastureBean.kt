package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

/**
 * Same fields as PastureBannerBean, but Kotlin treats the two as separate, non-interchangeable
 * types.
 */
data class PastureBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val ShopSlide: ArrayList<ShopSlideInfo>
    ) {
        data class ShopSlideInfo(
            val Img: String // 动态url
        )
    }
}
