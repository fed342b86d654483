package com.galletia.ldrefuel.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.IOException

/**
 * 签名板: draws the finger's path; the signature can be saved as a PNG or taken as a bitmap.
 */
class LinePathView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 10f
        color = Color.BLACK
    }
    private val path = Path()
    private var backColor = Color.TRANSPARENT
    private var touched = false

    fun setBackColor(color: Int) {
        backColor = color
        invalidate()
    }

    fun setPaintWidth(width: Int) {
        paint.strokeWidth = width.toFloat()
    }

    fun setPenColor(color: Int) {
        paint.color = color
    }

    fun getTouched(): Boolean = touched

    fun clear() {
        path.reset()
        touched = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(backColor)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                touched = true
            }
        }
        invalidate()
        return true
    }

    fun getBitMap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the signature as a PNG; clearBlank crops it to the drawn part with blank pixels around. */
    @Throws(IOException::class)
    fun save(path: String, clearBlank: Boolean, blank: Int) {
        var bitmap = getBitMap()
        if (clearBlank) {
            val bounds = android.graphics.RectF()
            this.path.computeBounds(bounds, true)
            val left = (bounds.left - blank).toInt().coerceIn(0, bitmap.width - 1)
            val top = (bounds.top - blank).toInt().coerceIn(0, bitmap.height - 1)
            val right = (bounds.right + blank).toInt().coerceIn(left + 1, bitmap.width)
            val bottom = (bounds.bottom + blank).toInt().coerceIn(top + 1, bitmap.height)
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        }
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
