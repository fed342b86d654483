/*
 * Describes a paged address-list response: a code and msg envelope around Data, which carries page
 * counters and the address rows as DataX. per_page is typed as a String, while the other counters
 * are Int.
 */
package com.galletia.ldrefuel.mine.bean

import java.util.ArrayList

data class AddressListBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * Each address stores both ids and names for province, city and county.
         */
        data class DataX(
            val city_id: String,
            val city_name: String,
            val county_id: String,
            val county_name: String,
            val create_time: Int,
            val default: Int,
            val details: String,
            val id: Int,
            val member_id: Int,
            val name: String,
            val phone: String,
            val prov_id: String,
            val prov_name: String,
            val update_time: Int
        )
    }
}
