package com.galletia.common.utils

import java.math.BigDecimal

/** Exact arithmetic on decimal strings (money); a missing or empty amount counts as 0. */
object MathExtend {

    fun subtract(a: String?, b: String?): String = decimal(a).subtract(decimal(b)).toPlainString()

    fun multiply(a: String?, b: String?): String = decimal(a).multiply(decimal(b)).toPlainString()

    private fun decimal(s: String?): BigDecimal = if (s.isNullOrBlank()) BigDecimal.ZERO else BigDecimal(s.trim())
}
