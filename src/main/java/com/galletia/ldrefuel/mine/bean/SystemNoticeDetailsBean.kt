/*
 * Data classes model a single notice response: a code and message wrap one record with its text,
 * timestamps and Int flag fields.
 */
package com.galletia.ldrefuel.mine.bean

data class SystemNoticeDetailsBean(
        val code: Int,
        val data: Data,
        val msg: String
) {
    data class Data(
            val content: String,
            val create_time: String,
            val id: Int,
            val is_del: Int,
            val is_show: Int,
            val title: String,
            val type: Int,
            val update_time: String
    )
}
