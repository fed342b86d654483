/*
 * Data classes for a response envelope of code, data and msg, where data carries a mutable list of
 * bonus records.
 */
package com.galletia.ldrefuel.mine.bean

import java.math.BigDecimal
import java.util.ArrayList

data class GetBenefitsBean(
    val code: Int,
    val data: DataInfo,
    val msg: String
) {
    data class DataInfo(
        val bonusDetailList: ArrayList<BonusDetail>
    ) {
        data class BonusDetail(
            val amount: BigDecimal,
            val comment: String,
            val createTime: String,
            val finId: Int,
            val isSettlement: Boolean,
            val typeName: String
        )
    }
}
