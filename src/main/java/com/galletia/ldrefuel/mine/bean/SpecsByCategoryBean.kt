/*
 * Holds a status code, a message and a flat list of product specs, one Data per spec.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class SpecsByCategoryBean(
    val code: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    /**
     * Only market_price, price and stock are var, so they can be changed in place; every field,
     * ids included, is a String.
     */
    data class Data(
        val cate: String,
        val freight: String,
        val id: String,
        var market_price: String,
        val picture: String,
        val pid: String,
        var price: String,
        val sku_id: String,
        val spec: String,
        var stock: String
    )
}
