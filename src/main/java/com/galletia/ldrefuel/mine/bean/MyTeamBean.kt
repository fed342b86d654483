/*
 * Holds a team summary response as nested immutable data classes, where code and msg wrap one Data
 * value.
 */
package com.galletia.ldrefuel.mine.bean

data class MyTeamBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Every amount here is a String, so it must be parsed before any arithmetic.
     */
    data class Data(
        val month: String,
        val recommend: Recommend,
        val today: String,
        val total: String,
        val yesterday: String,
     val   my_amount:String,
     val team_amount:String
    ) {
        data class Recommend(
            val code: String,
            val create_time: String,
            val id: String,
            val level_id: String,
            val mobile: String,
            val photo: String
        )
    }
}
