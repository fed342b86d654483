/*
 * Holds one paged list response: code and msg wrap a page record whose paging numbers sit beside a
 * list of item records, each nesting a category record and a merchant record. Kotlin data classes
 * supply equality, copy and toString, and no other behaviour exists.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class CommodityManagementBean(
    val `code`: Int,
    val `data`: Data,
    val `msg`: String
) {
    data class Data(
        val `current_page`: Int,
        val `data`: ArrayList<DataX>,
        val `last_page`: Int,
        val `per_page`: String,
        val `total`: Int
    ) {
        data class DataX(
            val `cate1`: Cate1,
            val `cate_1`: Int,
            val `describe`: String,
            val `examine_time`: String,
            val `icon`: String,
            val `id`: Int,
            val `images`: ArrayList<String>,
            val `market_price`: String,
            val `merchant`: Merchant,
            val `merchant_id`: Int,
            val `pick`: Int,
            val `price`: String,
            val `reject_msg`: String,
            val `sales`: Int,
            val `state`: Int,
            val `status`: Int,
            val `stock`: Int,
            val `title`: String
        ) {
            data class Cate1(
                val `id`: Int,
                val `title`: String
            )

            data class Merchant(
                val `id`: Int,
                val `name`: String
            )
        }
    }
}
