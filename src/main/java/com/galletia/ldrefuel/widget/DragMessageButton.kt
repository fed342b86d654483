package com.galletia.ldrefuel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating image button the user can drag about its parent; a touch that does not move is a
 * click.
 */
class DragMessageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true
                    val parent = parent as? View
                    val maxX = (parent?.width ?: 0) - width - left
                    val maxY = (parent?.height ?: 0) - height - top
                    translationX = (translationX + dx).coerceIn(-left.toFloat(), maxOf(maxX, 0).toFloat())
                    translationY = (translationY + dy).coerceIn(-top.toFloat(), maxOf(maxY, 0).toFloat())
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
