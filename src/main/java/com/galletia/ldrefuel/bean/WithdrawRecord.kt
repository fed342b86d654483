package com.galletia.ldrefuel.bean

/** One withdrawal in the cash lists (cash/index.html, cash/items.html): status 0 waiting, 1 paid, 2 refused. */
data class WithdrawRecord(
    val id: String,
    val status: String,
    val create_time: String,
    val cash_money: String
)

/** cash/items.html: page is the number of pages. */
data class WithdrawRecordData(val info: WithdrawRecordInfo?)

data class WithdrawRecordInfo(val page: String, val list: List<WithdrawRecord>)

/** cash/info.html: one withdrawal with its fee, card and note. */
data class WithdrawRecordDetailsData(val info: Info) {
    data class Info(
        val status: String,
        val cash_money: String,
        val fee_money: String,
        val bank_account: String,
        val bank_name: String,
        val create_time: String,
        val info: String
    )
}
