package com.galletia.user.bean

/**
 * 基础的实体类
 */
class BaseNullBean(val Code: Int, val Data: Any, val Msg: String) {
}
