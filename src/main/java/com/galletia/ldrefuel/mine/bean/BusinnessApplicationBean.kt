/*
 * Holds a response envelope of a numeric code, a message and one nested record; as data classes,
 * both compare, hash, copy and print by their constructor values, and every property is read-only
 * and non-null.
 */
package com.galletia.ldrefuel.mine.bean

/**
 * The payload is a single Data value, not a list, so each envelope carries exactly one record.
 */
data class BusinnessApplicationBean(
    val code: Int,
    val `data`: Data,
    val msg: String
){
    /**
     * Without inner, Data keeps no reference to the envelope and can be built alone; lat, lng and
     * the time fields stay String while the ids are Int.
     */
    data class Data(
        val admin_id: String,
        val admin_name: String,
        val agreement: String,
        val bank_name: String,
        val bank_number: String,
        val business_license: String,
        val city_id: Int,
        val city_name: String,
        val classify_id: Int,
        val contact: String,
        val county_id: Int,
        val county_name: String,
        val create_time: String,
        val details: String,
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
        val prov_name: String,
        val rebate: String,
        val receiving_unit: String,
        val reject_msg: String,
        val sn: String,
        val start_date: String,
        val status: Int,
        val tag: String,
        val telephone: String,
        val type: Int,
        val update_time: String
    )
}
