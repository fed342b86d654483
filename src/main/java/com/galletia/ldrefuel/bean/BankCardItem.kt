/*
 * Holds a paged response. Its info carries a page value and a list of cards, with every field
 * typed as String.
 */
package com.galletia.ldrefuel.bean

import java.io.Serializable

data class BankCardItem(
    val info: Info,
    val message: String,
    val status: String
) {
    data class Info(
        val list: List<Card>,
        val page: String
    ) {
        /**
         * Card implements Serializable, so a single card can be passed whole through Java
         * serialization.
         */
        data class Card(
            val bank_name: String,
            val bank_num: String,
            val bank_phone: String,
            val id: String,
            val is_default: String
        ): Serializable
    }
}
