/*
 * Holds a response made of a numeric code, a message and a payload listing categories plus one
 * service phone string.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class HomeTelBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val cate: ArrayList<Cate>,
        val service_phone: String
    ) {
        data class Cate(
            val icon: String,
            val id: Int,
            val title: String
        )
    }
}
