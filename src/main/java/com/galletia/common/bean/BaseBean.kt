/*
 * Response envelope that holds an untyped payload, a message and a status code kept as a string.
 */
package com.galletia.common.bean

data class BaseBean(
    val data: Any,
    val msg: String,
    val code: String,
)
