/*
 * Status code and message wrapping a list of settlement records.
 */
package com.galletia.ldrefuel.mine.bean

import java.math.BigDecimal
import java.util.ArrayList

data class SettlementRecordBean(val code:Int, val data:DataInfo, val msg:String){

    data class DataInfo(val msgList:ArrayList<Msg>){

        /**
         * BigDecimal keeps amounts exact, and createTime stays an unparsed String.
         */
        data class Msg(val amount:BigDecimal, val createTime:String, val typeName:String)
    }

}
