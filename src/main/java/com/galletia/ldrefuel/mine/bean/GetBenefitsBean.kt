package com.galletia.ldrefuel.mine.bean

import java.math.BigDecimal
import java.util.ArrayList

data class GetBenefitsBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    data class DataInfo(
        val BonusDetailList: ArrayList<BonusDetail>
    ) {
        /**
         * Amount is a BigDecimal, so money values keep exact decimal digits, with no Double
         * rounding.
         */
        data class BonusDetail(
            val Amount: BigDecimal,
            val Comment: String,
            val CreateTime: String,
            val FinId: Int,
            val IsSettlement: Boolean,
            val TypeName: String
        )
    }
}
