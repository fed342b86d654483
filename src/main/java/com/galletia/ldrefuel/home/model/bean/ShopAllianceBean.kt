/*
 * Immutable data classes describe a response envelope of code, data and msg, where data holds one
 * page of shop entries beside its paging counts.
 */
package com.galletia.ldrefuel.home.model.bean

data class ShopAllianceBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * per_page is a String while current_page, last_page and total are Int, so it needs converting
     * before any arithmetic with them.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * Each entry keeps province, city and county as numeric ids, separate from the free-text
         * address.
         */
        data class DataX(
            val address: String,
            val city_id: Int,
            val contact: String,
            val county_id: Int,
            val details: String,
            val id: Int,
            val member_id: Int,
            val name: String,
            val photo: String,
            val prov_id: Int,
            val telephone: String
        )
    }
}
