package com.galletia.ldrefuel.bean

/** The answer to setting/service: the contacts by channel. */
data class CustomerServiceData(val info: CustomerServiceInfo)
