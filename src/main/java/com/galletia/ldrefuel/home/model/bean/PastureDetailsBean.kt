/*
 * Models a reply whose data describes one item, with money values as BigDecimal, the service
 * period and counts as Int, and an image plus text content.
 */
package com.galletia.ldrefuel.home.model.bean

import java.math.BigDecimal

data class PastureDetailsBean(
    val code: Int,
    val data: DataInfo,
    val msg: String
) {
    data class DataInfo(
        val amount: BigDecimal, //投资金额
        val day: Int, //服务周期
        val img: String, //动态url
        val inCome: BigDecimal, //日收益
        val pastureName: String, //装备名称
        val profit: BigDecimal, //盈利额度
        val selled: Int, //已售数量
        val stock: Int, //库存
        val content: String
    )
}
