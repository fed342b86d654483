/*
 * A code and message wrap a mutable list of entries, each holding an icon, an integer id and a
 * name.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class MerchantClassifyBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val icon: String,
        val id: Int,
        val name: String
    )
}
