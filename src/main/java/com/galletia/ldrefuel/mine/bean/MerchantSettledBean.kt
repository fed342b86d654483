package com.galletia.ldrefuel.mine.bean

/** The merchant application's answer (merchant/apply): the shop record, read for data.id. */
typealias MerchantSettledBean = BusinnessApplicationBean
