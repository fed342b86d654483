package com.galletia.ldrefuel.mine.bean

/** One SKU's prices and stock as the product editor's size tab saves it. */
data class LinShiSpecsBean(
    val sku_id: String,
    val spec: String,
    val market_price: String,
    val price: String,
    val freight: String,
    val stock: String
)
