/*
 * Models one page of product comments, wrapped with a code and message, plus summary counts in
 * Stat; none of these classes is Serializable.
 */
package com.galletia.ldrefuel.home.model.bean

import java.util.ArrayList

data class ProductCommentListBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val stat: Stat
) {
    /**
     * per_page is a String, while the other paging fields are Int, so it needs converting before
     * use in arithmetic.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * reject_msg is typed Any, so its runtime type must be checked before use.
         */
        data class DataX(
            val create_time: String,
            val dcore: Int,
            val description: String,
            val id: Int,
            val images: ArrayList<String>,
            val member_id: Int,
            val nickname: String,
            val order_id: String,
            val photo: String,
            val product_id: Int,
            val reject_msg: Any,
            val spec: String,
            val status: Int,
            val update_time: String
        )
    }

    data class Stat(
        val img_total: Int,
        val medium: Int,
        val negative: Int,
        val praise: Int,
        val total: Int
    )
}
