/*
 * Nested immutable data classes holding a status, a message and one page of Group entries, plus
 * agent and worker totals.
 */
package com.galletia.ldrefuel.bean

data class MyTeamBean(
    val info: Info,
    val message: String,
    val status: String
) {
    /**
     * Totals and page are plain Strings.
     */
    data class Info(
        val agent_num: String,
        val list: List<Group>,
        val page: String,
        val worker_num: String
    ) {
        data class Group(
            val nickname: String,
            val rate: String,
            val realname: String,
            val regdate: String,
            val uid: String
        )
    }
}
