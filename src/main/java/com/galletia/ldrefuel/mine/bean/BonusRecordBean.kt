package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

/**
 * Fields are capitalised (Code, Data, Msg), unlike the lowercase code/data/msg beans, so the two
 * shapes are not interchangeable.
 */
data class BonusRecordBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val MsgList: ArrayList<Msg>
    ) {
        /**
         * CreateTime stays a String; amounts are whole Ints.
         */
        data class Msg(
            val Amount: Int,
            val CreateTime: String,
            val DaySum: Int,
            val RealAmount: Int,
            val TypeName: String
        )
    }
}
