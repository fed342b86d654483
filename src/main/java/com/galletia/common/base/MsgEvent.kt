package com.galletia.common.base

/**
 * EventBus message: code says what happened, data carries what goes with it.
 */
class MsgEvent<T>(val code: Int, val data: T?) {
    constructor(code: Int) : this(code, null)

    @Suppress("UNCHECKED_CAST")
    @JvmName("getDataAs")
    fun <R> getData(): R = data as R
}

/** MsgEvent(code) where nothing names the data type. */
fun MsgEvent(code: Int) = MsgEvent<Any>(code)
