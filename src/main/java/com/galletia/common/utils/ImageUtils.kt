package com.galletia.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.content.Context
import android.widget.ScrollView
import java.io.File

object ImageUtils {

    /** The picture stored at [path], or null when there is none. */
    fun getFileBitmap(path: String): Bitmap? =
        if (File(path).exists()) BitmapFactory.decodeFile(path) else null

    /** A picture of the scroll view's whole content, the part scrolled off screen too. */
    fun getBitmapByView(scrollView: ScrollView, context: Context): Bitmap {
        var height = 0
        for (i in 0 until scrollView.childCount) height += scrollView.getChildAt(i).height
        val bitmap = Bitmap.createBitmap(maxOf(scrollView.width, 1), maxOf(height, 1), Bitmap.Config.RGB_565)
        scrollView.draw(Canvas(bitmap))
        return bitmap
    }
}
