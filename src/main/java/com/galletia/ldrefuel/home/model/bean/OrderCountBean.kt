/*
 * Models a Gson-parsed reply whose Data object holds one order count per order status.
 */
package com.galletia.ldrefuel.home.model.bean

import com.google.gson.annotations.SerializedName

data class OrderCountBean(
    val Code: Int,
    @SerializedName("Data") val data: DataInfo,
    val Msg: String
) {
    /**
     * Gson matches CompleteEvaluateCount by its own capitalized name, while the other counts map
     * capitalized JSON keys onto lowercase properties.
     */
    data class DataInfo(
        val CompleteEvaluateCount: Int,//已完成评价
        @SerializedName("PayCount") val payCount: Int, //待支付
        @SerializedName("ReceiveCount") val receiveCount: Int, //待收货
        @SerializedName("WaitCount") val waitCount: Int, //待发货
        @SerializedName("WaitEvaluateCount") val waitEvaluateCount: Int //待评价
    )
}
