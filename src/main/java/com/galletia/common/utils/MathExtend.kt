package com.galletia.common.utils

import java.math.BigDecimal

/** Exact arithmetic on decimal strings (money). */
object MathExtend {

    fun subtract(a: String, b: String): String = BigDecimal(a).subtract(BigDecimal(b)).toPlainString()

    fun multiply(a: String, b: String): String = BigDecimal(a).multiply(BigDecimal(b)).toPlainString()
}
