package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class MesaageListBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String

) {
    /**
     * MsgList is a mutable java.util.ArrayList, so anyone holding this bean can add or remove
     * messages in place.
     */
    data class DataInfo(
        val MsgList: ArrayList<Msg>
    ) {
        data class Msg(
            val Content: String,//消息内容
            val CreateTime: String,
            val MsgId: Int,
            val ReContent: String,//回复内容
            val State: Int,
            val Title: String//标题
        )
    }
}
