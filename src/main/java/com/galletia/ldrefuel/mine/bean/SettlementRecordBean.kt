package com.galletia.ldrefuel.mine.bean

import java.math.BigDecimal
import java.util.ArrayList

data class SettlementRecordBean(val Code:Int, val Data:DataInfo, val Msg:String){

    data class DataInfo(val MsgList:ArrayList<Msg>){

        /**
         * BigDecimal keeps Amount exact, without binary floating-point rounding; CreateTime stays
         * an unparsed String.
         */
        data class Msg(val Amount:BigDecimal, val CreateTime:String, val TypeName:String)
    }

}
