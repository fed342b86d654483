/*
 * Holds a user profile response, where status and message wrap an Info record of account, agent,
 * team and identity details.
 */
package com.galletia.ldrefuel.bean

data class MineInfoBean(
    val info: Info,
    val message: String,
    val status: String
) {
    /**
     * All fields are Strings, so counts and flags need parsing before use.
     */
    data class Info(
        val account_money: String,
        val agent_level: String, //代理等级
        val group_member: String,
        val invite_code: String,
        val is_agent: String,
        val is_team: String,
        val msg_count: String, //消息数量
        val nickname: String,
        val private_domain_traffic: String,
        val realname_status: String, //实名认证状态
        val user_type: String, //用户身份类型
        val userpic: String
    )
}
