package com.galletia.ldrefuel.mine.bean

/**
 * Upload answer: data.path is the stored image's path, shown after URLConstants.BASE_IMG_URL.
 */
data class ImageBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val path: String
    )
}
