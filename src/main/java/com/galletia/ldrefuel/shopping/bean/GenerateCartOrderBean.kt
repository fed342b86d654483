package com.galletia.ldrefuel.shopping.bean

/**
 * This is a plain class, so it has no generated equals or copy. Neither class here is
 * Serializable.
 */
class GenerateCartOrderBean(
    val Code: Int,  // 状态码
    val Data: DataInfo,  // 数据信息
    val Msg: String  // 消息内容
) {
    // 数据信息内部类
    data class DataInfo(
        val OrderId: String  // 订单ID
    )
}
