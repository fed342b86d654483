/*
 * Models a paged result: a numeric code and a message wrap one page whose records each carry
 * content, a plate number and an embedded member. Page counters stay strings, so callers must
 * parse them before doing arithmetic.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class MemberMyUpkeepBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val current_page: String,
        val `data`: ArrayList<Data_2>,
        val last_page: String,
        val per_page: String,
        val total: String
    ) {
        /**
         * Every field of a record, id included, is a String, and records sit in a mutable
         * ArrayList.
         */
        data class Data_2(
            val content: String,
            val create_time: String,
            val id: String,
            val member: Member,
            val member_id: String,
            val plate_number: String
        ) {
            // Each record prints itself as "Data(...)", not under its class name.
            override fun toString(): String =
                "Data(content=" + content + ", create_time=" + create_time + ", id=" + id + ", member=" + member +
                    ", member_id=" + member_id + ", plate_number=" + plate_number + ")"

            data class Member(
                val id: String,
                val mobile: String,
                val nickname: String
            )
        }
    }
}
