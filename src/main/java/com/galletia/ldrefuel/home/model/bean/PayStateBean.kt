/*
 * Response whose data is a bare Int alongside code and msg.
 */
package com.galletia.ldrefuel.home.model.bean

data class PayStateBean(val code: Int, val data: Int, val msg: String)
