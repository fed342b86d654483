package com.galletia.ldrefuel.mine.bean

/**
 * 投资记录: one page of the member's pasture purchases.
 */
data class InvestmentRecordBean(
    val code: Int,
    val data: DataInfo,
    val msg: String
) {
    data class DataInfo(
        val msgList: ArrayList<Msg>
    ) {
        data class Msg(
            val amount: String, //投资金额
            val createTime: Long, //投资时间
            val pastureName: String //牧场
        )
    }
}
