package com.galletia.ldrefuel.home.model.bean

import java.math.BigDecimal

data class PastureDetailsBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    /**
     * Money values use BigDecimal so amounts stay exact decimals, while Day, Selled and Stock are
     * whole counts.
     */
    data class DataInfo(
        val Amount: BigDecimal, //投资金额
        val Day: Int, //服务周期
        val Img: String, //动态url
        val InCome: BigDecimal, //日收益
        val PastureName: String, //装备名称
        val Profit: BigDecimal, //盈利额度
        val Selled: Int, //已售数量
        val Stock: Int, //库存
        val Content: String
    )
}
