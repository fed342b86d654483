/*
 * Response with code, msg and data wrapping an ArrayList of Msg records: amounts, day sum, type
 * name and creation time.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class BonusRecordBean(
    val code: Int,
    val data: DataInfo,
    val msg: String
) {
    data class DataInfo(
        val msgList: ArrayList<Msg>
    ) {
        data class Msg(
            val amount: Int,
            val createTime: String,
            val daySum: Int,
            val realAmount: Int,
            val typeName: String
        )
    }
}
