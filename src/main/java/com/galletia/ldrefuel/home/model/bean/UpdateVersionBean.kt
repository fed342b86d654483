/*
 * Models a response whose data gives an update's url, version and description.
 */
package com.galletia.ldrefuel.home.model.bean

data class UpdateVersionBean(
    val code: Int,
    val `data`: DataInfo,
    val msg: String
) {
    data class DataInfo(
        val url: String,
        val version: String,
        val desc: String
    )
}
