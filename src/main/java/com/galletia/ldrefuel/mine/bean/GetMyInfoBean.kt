/*
 * Holds the member-record response: the code and msg wrap a Data record whose fields are all
 * strings.
 */
package com.galletia.ldrefuel.mine.bean

/**
 * Member record (URLConstants.getMember) as ShoppingCarActivity stores it in UserInfoMgr.
 */
data class GetMyInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Flags such as isVip, isExpire and forbid arrive as strings, not booleans.
     */
    data class Data(
        val address: String,
        val age: String,
        val avatarpic: String,
        val createAt: String,
        val email: String,
        val expireAt: String,
        val forbid: String,
        val groupId: String,
        val id: String,
        val isExpire: String,
        val isVip: String,
        val nickname: String,
        val mobile: String,
        val sex: String
    )
}
