package com.galletia.common.common

import com.galletia.common.extentions.sp

/** Intent extra keys, and the signed-in user's token. */
object ConstantOnly {
    const val KEY_BANKID = "key_bankid"
    const val KEY_CASHMONEY = "key_cashmoney"
    const val KEY_COUPONID = "key_couponid"
    const val KEY_SHOPNAME = "key_shopname"
    const val KEY_MONEY = "key_money"
    const val KEY_CHEAPMONEY = "key_cheapmoney"
    const val KEY_ORDERID = "key_orderid"
    const val KEY_SHOPERID = "key_shoperid"

    /** The stored login's token (UserInfoMgr saves it there). */
    val token: String
        get() = sp().getString(Constants.PREF_KEY_TOKEN, "") ?: ""
}
