/*
 * Models the cart reply in three nested levels: the envelope with code and msg, a Data wrapper,
 * and the list of DataX rows.
 */
package com.galletia.ldrefuel.shopping.bean

import java.util.ArrayList

/**
 * Cart list (URLConstants.getCart). isChecked is the row's local selection; the server leaves it
 * false.
 */
data class GetCarBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val `data`: ArrayList<DataX>
    ) {
        /**
         * Only isChecked is var, so toggling a selection changes the row in place.
         */
        data class DataX(
            val id: Int,
            val num: Int,
            val title: String,
            val picture: String,
            val product_spec_value: ProductSpecValue,
            var isChecked: Boolean
        ) {
            /**
             * price and market_price are Strings, so any total must parse them first.
             */
            data class ProductSpecValue(
                val spec: String,
                val picture: String,
                val price: String,
                val market_price: String
            )
        }
    }
}
