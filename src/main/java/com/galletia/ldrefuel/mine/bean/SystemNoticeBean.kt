/*
 * Nested data classes model a paged notice list: a code and message wrap the page metadata and the
 * entries of the current page.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class SystemNoticeBean(
        val code: Int,
        val data: Data,
        val msg: String
) {
    /**
     * per_page is typed String, while current_page, last_page and total are Int.
     */
    data class Data(
            val current_page: Int,
            val data: ArrayList<DataX>,
            val last_page: Int,
            val per_page: String,
            val total: Int
    ) {
        data class DataX(
                val content: String,
                val create_time: String,
                val id: Int,
                val title: String,
                val desc: String
        )
    }
}
