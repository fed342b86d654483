/*
 * Response whose data pairs two nested classes of the same shape, Order and Turnover, each holding
 * day, month and total integers.
 */
package com.galletia.ldrefuel.mine.bean

data class BusineeTurnoverBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val order: Order,
        val turnover: Turnover
    ) {
        data class Order(
            val day: Int,
            val month: Int,
            val total: Int
        )

        data class Turnover(
            val day: Int,
            val month: Int,
            val total: Int
        )
    }
}
