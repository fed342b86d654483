/*
 * Wraps a code, message and ArrayList of Data entries, all of them Serializable.
 */
package com.galletia.ldrefuel.shopping.bean

import java.io.Serializable
import java.util.ArrayList

data class EnergyCateBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
): Serializable {
    /**
     * Both prices are strings, so they must be parsed before arithmetic.
     */
    data class Data(
        val icon: String,
        val id: String,
        val title: String,
        val oil_price: String,
        val national_price: String
    ): Serializable
}
