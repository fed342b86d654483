/*
 * Models a paged list of evaluations: code and msg wrap Data, which holds paging counters and a
 * data list of DataX entries, each nesting its own Product.
 */
package com.galletia.ldrefuel.mine.bean

data class MyEvaluationBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * per_page is typed String, while current_page, last_page and total are Int.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * One evaluation, with images held as a list of strings and the product's picture, price,
         * spec and title nested beside product_id.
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
            val product: Product,
            val product_id: Int,
            val reject_msg: Any,
            val status: Int,
            val update_time: String
        ) {
            data class Product(
                val picture: String,
                val price: String,
                val spec: String,
                val title: String
            )
        }
    }
}
