/*
 * Describes a shop status result as nested immutable data classes: an outer wrapper with a code
 * and message, a payload holding a price and the shop's info, and the info with the shop's
 * identity, location, documents and review fields.
 */
package com.galletia.ldrefuel.home.model.bean

/**
 * Every property is a non-null val, so a constructed instance always carries a code, message and
 * payload.
 */
data class ShopStatusBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * The price is held as text, so any arithmetic on it needs parsing first.
     */
    data class Data(
        val info: Info,
        val price: String
    ) {
        /**
         * Coordinates and all times and dates are strings, while region and category appear both
         * as numeric ids and as names.
         */
        data class Info(
            val admin_id: String,
            val admin_name: String,
            val agreement: String,
            val bank_name: String,
            val bank_number: String,
            val business_license: String,
            val city_id: Int,
            val classify_id: Int,
            val classify_name: String,
            val contact: String,
            val county_id: Int,
            val create_time: String,
            val details: String,
            val door_head_photo: String,
            val end_date: String,
            val examine_time: String,
            val id: Int,
            val indoor_photo: String,
            val industry_desc: String,
            val intro: String,
            val is_pick: Int,
            val lat: String,
            val lng: String,
            val member_id: Int,
            val name: String,
            val other_certificate: String,
            val pay_time: String,
            val pay_way: String,
            val photo: String,
            val prov_id: Int,
            val rebate: String,
            val receiving_unit: String,
            val reject_msg: String,
            val sn: String,
            val start_date: String,
            val status: Int,
            val tag: String,
            val telephone: String,
            val type: Int,
            val update_time: String,
            val prov_name: String,
            val city_name: String,
            val county_name: String
        )
    }
}
