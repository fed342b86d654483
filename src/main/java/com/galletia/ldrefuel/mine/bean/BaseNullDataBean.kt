package com.galletia.ldrefuel.mine.bean

/**
 * 无data 公共数据 返回
 */
data class BaseNullDataBean(
    val code: Int,
    val `data`: Any,
    val msg: String
)
