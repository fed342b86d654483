/*
 * Holds a response whose data lists records that each pair an id with a name.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class ExpressCompanyBean(
    val `code`: Int,
    val `data`: ArrayList<Data>,
    val `msg`: String
) {
    data class Data(
        val `id`: Int,
        val `name`: String
    )
}
