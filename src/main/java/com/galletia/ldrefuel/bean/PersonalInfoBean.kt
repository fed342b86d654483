/*
 * Holds a user-profile response parsed by Gson, with message and status strings and the nested
 * profile read from the JSON key "data".
 */
package com.galletia.ldrefuel.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can still leave a non-null property null.
 */
data class PersonalInfoBean(
    @SerializedName("data") val info: PersonalInfo,
    val message: String,
    val status: String
) {
    /**
     * Every value, numeric-looking ones included, is a String; only the identity-card, realname
     * and paypass fields are var and can change after parsing.
     */
    data class PersonalInfo(
        val agent_level: String,
        val birthday: String,
        val city: String,
        val city_id: String,
        val country: String,
        val country_id: String,
        val height: String,
        var idcard: String,
        var idcard_image1: String?,
        var idcard_image2: String?,
        var idcard_image3: String?,
        val invite_code: String,
        val is_agent: String,
        val is_shoper: String,
        val msg_count: String,
        val nickname: String,
        val no_secret_money: String,
        var paypass: String,
        val points: String,
        val province: String,
        val province_id: String,
        val qq_openid: String,
        var realname: String,
        val regdate: String,
        val send_msg_status: String,
        val sex: String,
        val telephone: String,
        val user_type: String,
        val username: String,
        val userpic: String,
        val wechat_openid: String,
        val weight: String
    )
}
