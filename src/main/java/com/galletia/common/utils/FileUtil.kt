package com.galletia.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
import java.io.ByteArrayOutputStream

object FileUtil {
    /** Largest JPEG size that a shared picture's thumbnail may take. */
    private const val MAX_BYTES = 32 * 1024

    /** The bitmap re-encoded as JPEG at falling quality until it fits in 32 KB (or quality 10). */
    fun inputPicCompressA(bitmap: Bitmap): Bitmap {
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: bitmap
    }

    /** The app's cache folder (external if there is one). */
    fun getCacheFileDirPath(): String {
        val app = Utils.getApp()
        return (app.externalCacheDir ?: app.cacheDir).absolutePath
    }
}
