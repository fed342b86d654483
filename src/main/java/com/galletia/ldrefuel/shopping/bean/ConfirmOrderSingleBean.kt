/*
 * Models a status code, message and one product payload. The payload carries per-item counts and
 * prices, plus Total-prefixed Double counterparts for most of them. Only the nested DataInfo
 * implements Serializable, so it alone can go through Java serialization.
 */
package com.galletia.ldrefuel.shopping.bean

import java.io.Serializable

/**
 * Data is non-nullable, so every instance carries a DataInfo.
 */
data class ConfirmOrderSingleBean(
    val Code: Int,  // 状态码
    val Data: DataInfo,  // 数据信息
    val Msg: String  // 消息内容
) {
    // 数据信息内部类，实现Serializable接口
    data class DataInfo(
        val Branch: Int,
        val Cooperative: Int,
        val Count: Int,            // 总数量
        val Daniubo: Int,
        val Money: Double,         // 单个商品金额
        val MuChangZhu: Int,
        val MuQuan: Double,
        val ProductId: Int,        // 商品ID
        val ProductImg: String,    // 商品图片URL
        val Shareholder: Int,
        val Specs: String,         // 商品规格
        val Title: String,         // 商品标题
        val TotalBranch:Double,
        val TotalCooperative:Double,
        val TotalDaniubo:Double,
        val TotalMoney:Double,     // 总金额
        val TotalMuChangZhu:Double,
        val TotalMuQuan:Double,
        val TotalShareholder:Double,
        val IsAdmin:Boolean        // 是否是管理员
        ): Serializable
    }
