/*
 * Wraps a code, a message and a shop list; each Shop's Distance is typed Any, so callers must
 * check its runtime type.
 */
package com.galletia.ldrefuel.shopping.bean

import java.util.ArrayList

data class ConfirmOrderShopBean(
        val Code: Int,
        val Data: DataInfo,
        val Msg: String
) {
    data class DataInfo(
            val ShopList: ArrayList<Shop>
    ) {
        data class Shop(
                val Distance: Any,
                val ShopAddress: String,
                val ShopId: Int,
                val ShopName: String
        )
    }
}
