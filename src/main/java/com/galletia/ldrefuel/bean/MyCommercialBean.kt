/*
 * Holds a paged shop list response, where status and message wrap Info, which carries the page
 * value and that page's shops.
 */
package com.galletia.ldrefuel.bean

data class MyCommercialBean(
    val info: Info,
    val message: String,
    val status: String
) {
    data class Info(
        val list: List<Shop>,
        val page: String
    ) {
        /**
         * Distance, profit and return ratio are Strings, so they need parsing before any
         * arithmetic or sorting.
         */
        data class Shop(
            val address: String,
            val city: String,
            val country: String,
            val distance: String,
            val profit_money: String, //推客金额
            val province: String,
            val return_percent: String, //返现比例
            val shop_logo: String,
            val shop_name: String,
            val shop_nickname: String,
            val shoper_id: String //商家ID
        )
    }
}
