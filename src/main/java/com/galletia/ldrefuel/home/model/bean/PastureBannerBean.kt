/*
 * Models a reply made of code, msg and data, where data lists slides that each carry only an img
 * string.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class PastureBannerBean(
    val code: Int,
    val data: DataInfo,
    val msg: String
) {
    data class DataInfo(
        val shopSlide: ArrayList<ShopSlideInfo>
    ) {
        data class ShopSlideInfo(
            val img: String
        )
    }
}
