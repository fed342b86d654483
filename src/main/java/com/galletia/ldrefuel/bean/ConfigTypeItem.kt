package com.galletia.ldrefuel.bean

import com.google.gson.annotations.SerializedName

/** One filter choice: keyName goes to the server, valueName is shown. */
class ConfigTypeItem {
    var keyName = ""
    var valueName = ""
    var isSelected = false
}

data class ConfigTypeData(@SerializedName("data") val info: ConfigTypeInfo)
