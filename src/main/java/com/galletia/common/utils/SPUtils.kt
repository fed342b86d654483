/*
 * Reads and writes small settings in one private preferences file that every caller shares, so
 * keys from different callers must not clash. Writes use apply, which updates the in-memory values
 * at once and saves them to disk in the background.
 */
package com.galletia.common.utils

import android.content.Context
import android.content.SharedPreferences

/** App settings that outlive a logout (consent, dates). */
object SPUtils {
    private const val FILE = "app_config"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun putPrivacy(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun getPrivacy(context: Context, key: String, defValue: Boolean): Any =
        prefs(context).getBoolean(key, defValue)

    fun putString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)
}
