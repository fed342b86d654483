/*
 * Status code and message wrapping a list of area id/name pairs.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class ProvinceBean(val code: Int, val data: ArrayList<Data>, val msg: String) {
    data class Data(val area_id: Int, val area_name: String)
}
