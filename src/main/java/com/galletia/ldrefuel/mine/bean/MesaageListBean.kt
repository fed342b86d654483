package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class MesaageListBean(
    val code: Int,
    val data: DataInfo,
    val msg: String

) {
    /**
     * msgList is a mutable java.util.ArrayList, so anyone holding this bean can add or remove
     * messages in place.
     */
    data class DataInfo(
        val msgList: ArrayList<Msg>
    ) {
        data class Msg(
            val content: String,//消息内容
            val createTime: String,
            val msgId: Int,
            val reContent: String,//回复内容
            val state: Int,
            val title: String//标题
        )
    }
}
