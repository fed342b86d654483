package com.galletia.ldrefuel.interfaces

import com.galletia.ldrefuel.bean.WithdrawRecord

/** A tap on one withdrawal record. */
fun interface OnWithdrawRecordClickListener {
    fun onItemClick(record: WithdrawRecord)
}
