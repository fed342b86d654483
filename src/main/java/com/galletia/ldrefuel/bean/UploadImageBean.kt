package com.galletia.ldrefuel.bean

/**
 * status is a String, so any success check must compare text, not numbers.
 */
data class UploadImageBean(
    val info: String,
    val message: String,
    val status: String
)
