/*
 * Holds a wallet response with a status code, a message and one record of balances and commission
 * totals. Every amount is a non-null BigDecimal, so sums stay exact decimals.
 */
package com.galletia.ldrefuel.home.model.bean

import java.math.BigDecimal

data class WalletBean(
    val code: Int,
    val data: info,
    val msg: String
) {
    /**
     * Each field is a separate total, and nothing here adds them into an overall balance.
     */
    data class info(
        val branchCommission: BigDecimal,//校区分公司
        val coins: BigDecimal,
        val cooperativeCommission: BigDecimal,//合作社股东
        val daniuboCommission: BigDecimal,
        val muChangZhuCommission: BigDecimal,//牧场主
        val muQuan: BigDecimal,
        val shareholderCommission: BigDecimal,//股东
        val xiaoniubaoCommission: BigDecimal,
        val yinScore: BigDecimal,//银币余额
        val jinScore: BigDecimal,//金币余额
        val lockCommission: BigDecimal,//锁仓余额
        )
}
