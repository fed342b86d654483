/*
 * A Serializable response holding a code, a message and a list of category entries with icon, id
 * and title.
 */
package com.galletia.ldrefuel.home.model.bean

import java.io.Serializable
import java.util.ArrayList

data class ProductCateIndexBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
): Serializable {
    data class Data(
        val icon: String,
        val id: Int,
        val title: String
    ): Serializable
}
