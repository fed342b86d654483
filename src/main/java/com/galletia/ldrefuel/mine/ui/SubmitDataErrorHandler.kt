/*
 * A Throwable handler whose invoke ignores every error passed to it.
 */
package com.galletia.ldrefuel.mine.ui

object SubmitDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // 忽略异常
    }
}
