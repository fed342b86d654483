/*
 * Models a response made of a status code, a message and one price payload.
 */
package com.galletia.ldrefuel.home.model.bean

/**
 * 能源指数
 */
data class EnergyIndexBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Prices and points are all held as strings, not numbers.
     */
    data class Data(
        val integral: String,
        val national_price: String,
        val oil_price: String,
        val oil_price_msg: String,
        val points_price: String
    )
}
