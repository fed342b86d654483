package com.galletia.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object ImageUtils {

    /** The picture stored at [path], or null when there is none. */
    fun getFileBitmap(path: String): Bitmap? =
        if (File(path).exists()) BitmapFactory.decodeFile(path) else null
}
