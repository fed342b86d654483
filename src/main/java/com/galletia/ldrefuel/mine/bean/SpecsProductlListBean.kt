/*
 * Nested data classes model a response: a code and message wrap a shop name and a list of product
 * spec entries.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class SpecsProductlListBean(
        val Code: Int,
        val Data: DataInfo,
        val Msg: String
) {
    data class DataInfo(
            val ProductList: ArrayList<Product>,
            val ShopName: String
    ) {
        /**
         * Each entry is one spec, identified by SpecsId and labelled by Specs, with two Double
         * amounts and Int counts for sales, stock and YPrice.
         */
        data class Product(
                val Money: Double,
                val MuQuan: Double,
                val Selled: Int,
                val Specs: String,
                val SpecsId: Int,
                val Stock: Int,
                val YPrice: Int
        )
    }
}
