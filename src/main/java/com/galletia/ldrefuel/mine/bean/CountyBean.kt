/*
 * Holds a response whose data is a list of area id and name pairs.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class CountyBean(
    val `code`: Int,
    val `data`: ArrayList<Data>,
    val `msg`: String
) {
    data class Data(
        val `area_id`: Int,
        val `area_name`: String
    )
}
