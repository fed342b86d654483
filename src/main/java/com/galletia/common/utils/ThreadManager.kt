/*
 * Hands out one main-thread Handler, created on first request.
 */
package com.galletia.common.utils

import android.os.Handler
import android.os.Looper

object ThreadManager {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun getMainHandler(): Handler = handler
}
