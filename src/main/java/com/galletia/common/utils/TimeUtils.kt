package com.galletia.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** A time stamp in seconds as yyyy-MM-dd HH:mm:ss. */
    fun getTime(seconds: Long): String = SimpleDateFormat(PATTERN, Locale.CHINA).format(Date(seconds * 1000))

    fun getTime(seconds: Int): String = getTime(seconds.toLong())

    /** Digits are a time stamp in seconds; any other text is already a date and is kept. */
    fun getTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return time.toLongOrNull()?.let { getTime(it) } ?: time
    }

    /** The date text in [pattern] as epoch milliseconds; 0 when it does not parse. */
    fun stringToLong(time: String?, pattern: String): Long = try {
        SimpleDateFormat(pattern, Locale.CHINA).parse(time ?: "")?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}
