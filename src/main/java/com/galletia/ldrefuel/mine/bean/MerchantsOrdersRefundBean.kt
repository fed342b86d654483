/*
 * Holds one refund record for a merchant order inside a response envelope made of a status code, a
 * message and a nested Data object.
 */
package com.galletia.ldrefuel.mine.bean

data class MerchantsOrdersRefundBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Timestamps differ in type: create_time and update_time are Strings, but examine_time is an
     * Int. refund_admin_id and refund_time are typed Any, so code reading them must cast first.
     */
    data class Data(
        val content: String,
        val create_time: String,
        val examine_admin_id: Int,
        val examine_time: Int,
        val express_code: String,
        val express_name: String,
        val id: Int,
        val is_del: Int,
        val member_id: Int,
        val order_id: String,
        val order_state: Int,
        val refund_admin_id: Any,
        val refund_sn: String,
        val refund_time: Any,
        val reject_msg: String,
        val status: Int,
        val status_name: String,
        val type: Int,
        val type_name: String,
        val update_time: String
    )
}
