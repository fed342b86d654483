package com.galletia.common

import android.app.Application
import android.content.Context

/** Base of the app's Application: holds the application context for code without one. */
open class LibApp : Application() {
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
