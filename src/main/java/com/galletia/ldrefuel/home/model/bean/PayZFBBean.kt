/*
 * Response carrying a single String data value alongside code and msg.
 */
package com.galletia.ldrefuel.home.model.bean

data class PayZFBBean(val code: Int, val data: String, val msg: String)
