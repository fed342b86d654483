/*
 * Holds an Alipay app-payment result: a nested trade response plus the signature and its type.
 */
package com.galletia.ldrefuel.bean

data class ZFBBean(
    val alipay_trade_app_pay_response: AlipayTradeAppPayResponse,
    val sign: String,
    val sign_type: String
) {
    /**
     * Every field, the total amount included, is kept as a string.
     */
    data class AlipayTradeAppPayResponse(
        val app_id: String,
        val charset: String,
        val code: String,
        val msg: String,
        val out_trade_no: String,
        val seller_id: String,
        val timestamp: String,
        val total_amount: String,
        val trade_no: String
    )
}
