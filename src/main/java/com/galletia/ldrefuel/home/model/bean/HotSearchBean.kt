/*
 * Wraps a code and message around a nested list of plain strings.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class HotSearchBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val data: ArrayList<String>
    )
}
