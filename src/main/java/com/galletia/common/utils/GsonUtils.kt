/*
 * Shares one Gson instance through gson or getGson, and parses JSON into any reflected Type.
 */
package com.galletia.common.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtils {
    private val instance = Gson()

    val gson: Gson
        @JvmName("gson") get() = instance

    fun getGson(): Gson = instance

    fun getObject(json: String, type: Type): Any? = instance.fromJson<Any>(json, type)
}
