/*
 * Holds a response with a numeric code, a message and a payload that carries balance limits and
 * three remittance targets, nested as immutable data classes whose fields are all declared
 * non-null.
 */
package com.galletia.ldrefuel.home.model.bean

data class RechargeIndexBean(
    val code: Int,
    val `data`: Data,
    val msg: String
)
{
    data class Data(
        val balance: Balance,
        val remit_make: RemitMake
    )
    {
        /**
         * Both limits are kept as text, so any numeric check against remit_min needs a conversion
         * first.
         */
        data class Balance(
            val remit_bs: String,
            val remit_min: String
        )

        data class RemitMake(
            val alipay: Alipay,
            val bank: Bank,
            val wechat: Wechat
        )
        {
            data class Alipay(
                val image: String,
                val name: String,
                val type: String
            )

            data class Bank(
                val bank_account: String,
                val bank_name: String,
                val bank_number: String,
                val name: String,
                val type: String
            )

            data class Wechat(
                val image: String,
                val name: String,
                val type: String
            )
        }
    }
}
