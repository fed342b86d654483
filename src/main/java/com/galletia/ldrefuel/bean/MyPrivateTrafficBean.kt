/*
 * Nested immutable data classes holding a status, a message and one page of Data entries, each
 * carrying its Superior's names.
 */
package com.galletia.ldrefuel.bean

data class MyPrivateTrafficBean(
    val info: Info,
    val message: String,
    val status: String
) {
    /**
     * Count and page are kept as Strings, not numbers.
     */
    data class Info(
        val count: String,
        val list: List<Data>,
        val page: String
    ) {
        data class Data(
            val nickname: String,
            val realname: String,
            val regdate: String,
            val superior: Superior
        )

        data class Superior(
            val nickname: String,
            val realname: String
        )
    }
}
