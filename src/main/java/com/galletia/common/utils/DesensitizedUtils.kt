package com.galletia.common.utils

/** Hides the middle of personal numbers for display. */
object DesensitizedUtils {

    /** 13812345678 -> 138****5678. */
    fun mobilePhone(phone: String?): String {
        if (phone == null || phone.length < 7) return phone ?: ""
        return phone.take(3) + "****" + phone.takeLast(4)
    }

    /** An ID number with all but its first three and last four characters hidden. */
    fun idCardNum(id: String?): String {
        if (id == null || id.length < 8) return id ?: ""
        return id.take(3) + "*".repeat(id.length - 7) + id.takeLast(4)
    }
}
