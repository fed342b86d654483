package com.galletia.ldrefuel.widget

import android.graphics.Bitmap

object ImageUtils {

    /** The bitmap scaled to the given width and height in pixels. */
    fun zoomImage(bitmap: Bitmap, width: Double, height: Double): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
}
