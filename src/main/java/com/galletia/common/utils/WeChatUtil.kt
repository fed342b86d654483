package com.galletia.common.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object WeChatUtil {

    /** The bitmap as PNG bytes (WeChat's thumbData); recycles it when asked. */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }
}
