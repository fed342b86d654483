/*
 * Gson reads the JSON keys data and msg into info and message.
 */
package com.galletia.ldrefuel.bean

import com.google.gson.annotations.SerializedName

data class UploadImageBean(
    @SerializedName("data") val info: String,
    @SerializedName("msg") val message: String,
    val status: String
)
