package com.galletia.ldrefuel.bean

import com.google.gson.annotations.SerializedName

/** A page of balance changes; page is the number of pages there are. */
data class BillListData(@SerializedName("data") val info: Info) {
    data class Info(val page: String, val list: ArrayList<BillListItem>?)
}

/** The balance and its latest changes. */
data class MyBillListData(@SerializedName("data") val info: MyBillListInfo)

/** One balance change in full, with the frozen amount and its description (info). */
data class BillItemDetailsData(@SerializedName("data") val info: Info) {
    data class Info(
        val type: String,
        val money: String,
        val account_money: String,
        val freeze_money: String,
        val create_time: String,
        val info: String
    )
}
