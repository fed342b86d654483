/*
 * Holds a response whose data lists products, each with several amounts, beside one total per
 * amount kind.
 */
package com.galletia.ldrefuel.shopping.bean

data class CeshiBean(
    val Code: Int,
    val Data: DataInfo,
    val Msg: String
) {
    /**
     * Nothing here sums ProductList, so each total holds only what the constructor was given.
     */
    data class DataInfo(
        val ProductList: ArrayList<Product>,
        val TotalBranch: Double,
        val TotalCooperative: Double,
        val TotalDaniubo: Double,
        val TotalMoney: Double,
        val TotalMuChangZhu: Double,
        val TotalMuQuan: Double,
        val TotalShareholder: Double
    ) {
        /**
         * Count is an Int while every amount is a Double, so amounts can carry fractions.
         */
        data class Product(
            val Branch: Double,
            val Cooperative: Double,
            val Count: Int,
            val Daniubo: Double,
            val Money: Double,
            val MuChangZhu: Double,
            val MuQuan: Double,
            val ProductID: Int,
            val ProductImg: String,
            val ShareholderCommission: Double,
            val Specs: String,
            val Title: String
        )
    }
}
