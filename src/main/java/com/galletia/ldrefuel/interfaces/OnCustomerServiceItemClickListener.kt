package com.galletia.ldrefuel.interfaces

import com.galletia.ldrefuel.bean.CustomerServiceItem

/** A tap on one customer-service contact. */
fun interface OnCustomerServiceItemClickListener {
    fun onItemClick(item: CustomerServiceItem)
}
