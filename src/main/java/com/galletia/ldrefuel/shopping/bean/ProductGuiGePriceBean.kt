/*
 * Models a reply with a status code, a message and one priced stock record.
 */
package com.galletia.ldrefuel.shopping.bean

data class ProductGuiGePriceBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Prices and freight stay strings here; only id, pid and stock are integers.
     */
    data class Data(
        val cate: String,
        val freight: String,
        val id: Int,
        val market_price: String,
        val picture: String,
        val pid: Int,
        val price: String,
        val sku_id: String,
        val spec: String,
        val stock: Int
    )
}
