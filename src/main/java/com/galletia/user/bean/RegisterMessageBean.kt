/*
 * Register response whose Data carries a recharge code and phone number.
 */
package com.galletia.user.bean

data class RegisterMessageBean(val Code: Int, val Data: DataInfo, val Msg: String) {
    data class DataInfo(val RechargeCode: String, val telPhone: String)
}
