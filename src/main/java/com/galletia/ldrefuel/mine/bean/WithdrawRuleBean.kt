/*
 * Holds withdrawal rule settings as four strings inside a code and msg wrapper.
 */
package com.galletia.ldrefuel.mine.bean

data class WithdrawRuleBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val draw_bs: String,
        val draw_cost: String,
        val draw_desc: String,
        val draw_min: String
    )
}
