package com.galletia.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * A server time as yyyy-MM-dd HH:mm:ss: a number (or digits) is a time stamp in seconds; other
     * text is already a date and is kept; null is empty.
     */
    fun getTime(time: Any?): String {
        val seconds = when (time) {
            null -> return ""
            is Number -> time.toLong()
            else -> time.toString().toLongOrNull() ?: return time.toString()
        }
        return SimpleDateFormat(PATTERN, Locale.CHINA).format(Date(seconds * 1000))
    }

    /** The date text in [pattern] as epoch milliseconds; 0 when it does not parse. */
    fun stringToLong(time: String?, pattern: String): Long = try {
        SimpleDateFormat(pattern, Locale.CHINA).parse(time ?: "")?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}
