/*
 * Holds a response code, message and an ArrayList of entries, each with an id and a title.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

//银行列表 或卡列表
data class BankNameBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val msg: String
) {
    data class Data(
        val id: Int,
        val title: String
    )
}
