/*
 * Models a paged team listing: code and msg wrap a Data page that carries paging counters and a
 * data list with one DataX per team member.
 */
package com.galletia.ldrefuel.mine.bean

data class MineTeamBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * One team member, whose times and team_amount are Strings rather than numbers.
         */
        data class DataX(
           val code: String,
           val create_time: String,
           val id: Int,
           val agent_id: Int,
           val level_id: Int,
           val mobile: String,
           val photo: String,
           val active_time: String,
           val team_amount: String
        )
    }
}
