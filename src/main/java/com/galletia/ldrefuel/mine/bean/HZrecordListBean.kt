package com.galletia.ldrefuel.mine.bean

/** Transfer records: the member code transferred to, the amount, the account type and the time. */
data class HZrecordListBean(val code: Int, val data: Data, val msg: String) {
    data class Data(val data: ArrayList<DataX>?) {
        data class DataX(val code: String, val amount: String, val account_name: String, val create_time: String)
    }
}
