/*
 * Models a register response whose Data wraps another Code string.
 */
package com.galletia.user.bean

data class RegisterBean(val Data: DataInfo, val Msg: String, val Code: String) {
    data class DataInfo(val Code: String)
}
