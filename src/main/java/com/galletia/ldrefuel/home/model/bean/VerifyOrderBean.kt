/*
 * Both levels are Serializable, so the response and its order id serialize together.
 */
package com.galletia.ldrefuel.home.model.bean

import java.io.Serializable

data class VerifyOrderBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) : Serializable {
    data class Data(
        val order_id: String
    ) : Serializable
}
