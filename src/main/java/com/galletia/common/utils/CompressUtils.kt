package com.galletia.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object CompressUtils {

    interface CompressFinishCallBack<T> {
        fun compressStart(msg: String)
        fun compressFinish(file: T?)
        fun compressError(msg: String?)
    }

    /** Writes the image at path as a JPEG of quality 80 in the cache folder and reports that file. */
    fun compress(context: Context, path: String, callBack: CompressFinishCallBack<File>) {
        callBack.compressStart(path)
        val bitmap = BitmapFactory.decodeFile(path) ?: return callBack.compressError("图片读取失败")
        val file = File.createTempFile("compress", ".jpg", context.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        callBack.compressFinish(file)
    }
}
