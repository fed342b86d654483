package com.galletia.ldrefuel.home.model.bean

import java.math.BigDecimal

/**
 * Amounts are BigDecimal so balances keep exact decimal values, free of floating-point rounding.
 */
data class WalletBean(
    val Code: Int,
    val Data: info,
    val Msg: String
) {
    data class info(
        val BranchCommission: BigDecimal,//校区分公司
        val Coins: BigDecimal,
        val CooperativeCommission: BigDecimal,//合作社股东
        val DaniuboCommission: BigDecimal,
        val MuChangZhuCommission: BigDecimal,//牧场主
        val MuQuan: BigDecimal,
        val ShareholderCommission: BigDecimal,//股东
        val XiaoniubaoCommission: BigDecimal,
        val YinScore: BigDecimal,//银币余额
        val JinScore: BigDecimal,//金币余额
        val LockCommission: BigDecimal,//锁仓余额
        )
}
