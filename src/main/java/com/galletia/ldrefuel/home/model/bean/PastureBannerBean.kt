package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class PastureBannerBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val ShopSlide: ArrayList<ShopSlideInfo>
    ) {
        /**
         * Each slide holds only an image URL string.
         */
        data class ShopSlideInfo(
            val Img: String
        )
    }
}
