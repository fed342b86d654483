package com.galletia.ldrefuel.bean

/** One balance change: prefix "1" adds money, "2" takes it; account_money is the balance after it. */
data class BillListItem(
    val id: String,
    val type: String,
    val money: String,
    val prefix: String,
    val create_time: String,
    val account_money: String
)
