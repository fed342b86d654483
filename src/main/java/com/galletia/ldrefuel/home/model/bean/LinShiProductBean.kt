/*
 * Mutable sku, count, title and ids; plain class, so equality compares references.
 */
package com.galletia.ldrefuel.home.model.bean

class LinShiProductBean(
    var sku_id: String,
    var num: Int,
    var title: String,
    var pid: Int,
    var merchant_id: Int
)
