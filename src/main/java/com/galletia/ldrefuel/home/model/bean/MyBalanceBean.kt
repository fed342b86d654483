/*
 * Balance response that uses status and message in place of code and msg, carrying an account
 * money string and a list of log entries.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class MyBalanceBean(
    val info: Info,
    val message: String,
    val status: String
) {
    data class Info(
        val account_money: String,
        val log: ArrayList<Log>
    ) {
        /**
         * Every log value is a string, amounts included.
         */
        data class Log(
            val account_money: String,
            val create_time: String,
            val freeze_money: String,
            val id: String,
            val info: String,
            val money: String,
            val prefix: String,
            val type: String
        )
    }
}
