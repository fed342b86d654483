package com.galletia.common.common

/** MsgEvent codes. */
object Constant {
    /** Saving a product asks each editor page for its part; every page answers this code. */
    const val COMMODITY_DETAILS = 47
    const val GMC_EDITOR = 47
    const val PHONE = 47
}
