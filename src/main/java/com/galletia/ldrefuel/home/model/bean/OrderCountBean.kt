package com.galletia.ldrefuel.home.model.bean

/**
 * Code and Msg sit beside the Data payload, which is declared non-null.
 */
data class OrderCountBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val CompleteEvaluateCount: Int,//已完成评价
        val PayCount: Int, //待支付
        val ReceiveCount: Int, //待收货
        val WaitCount: Int, //待发货
        val WaitEvaluateCount: Int //待评价
    )
}
