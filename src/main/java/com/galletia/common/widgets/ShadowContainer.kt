/*
 * Draws a white rounded rectangle with a shadow under each visible child's bounds before the
 * children draw, so each child looks like a raised card.
 */
package com.galletia.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/** A container that draws a soft shadow behind each of its children (cards). */
class ShadowContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val radius = 6 * resources.displayMetrics.density
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // The shadow blurs by the corner radius and falls a third of it downward, e.g. a 6 dp
        // radius gives a 2 dp drop.
        setShadowLayer(radius, 0f, radius / 3, Color.argb(60, 0, 0, 0))
    }

    init {
        setWillNotDraw(false)
        // Hardware acceleration does not draw shadow layers on shapes on older platform versions,
        // so this view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != VISIBLE) continue
            canvas.drawRoundRect(
                child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(),
                radius, radius, shadowPaint
            )
        }
        super.dispatchDraw(canvas)
    }
}
