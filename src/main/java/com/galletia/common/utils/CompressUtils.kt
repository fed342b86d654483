package com.galletia.common.utils

object CompressUtils {

    interface CompressFinishCallBack<T> {
        fun compressStart(msg: String)
        fun compressFinish(file: T?)
        fun compressError(msg: String?)
    }
}
