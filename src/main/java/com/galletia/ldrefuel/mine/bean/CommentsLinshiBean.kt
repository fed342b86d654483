/*
 * Holds id, product_id, dcore, description and images, all mutable after construction.
 */
package com.galletia.ldrefuel.mine.bean

class CommentsLinshiBean(
    var id: String,
    var product_id: String,
    var dcore: Int,
    var description: String,
    var images: String
) {
}
