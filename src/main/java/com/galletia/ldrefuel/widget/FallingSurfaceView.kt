package com.galletia.ldrefuel.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceView
import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import java.util.Random

/**
 * The red envelope rain: envelopes fall for [RAIN_TIME] ms and a tap on one catches it. When the
 * rain ends it posts MsgEvent(73, number caught as text), so "0" means none was caught.
 */
class FallingSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs), Runnable {

    private val envelopes = ArrayList<RectF>()
    private val paint = Paint().apply { color = Color.RED }
    private val random = Random()
    private val size = 48 * resources.displayMetrics.density
    private var startTime = 0L
    private var lastDrop = 0L
    private var caught = 0
    private var raining = false

    /** Starts the rain; then each frame runs it again until the time is up. */
    override fun run() {
        val now = SystemClock.uptimeMillis()
        if (!raining) {
            raining = true
            startTime = now
            caught = 0
            envelopes.clear()
        }
        if (now - startTime >= RAIN_TIME) {
            raining = false
            EventBus.getDefault().post(MsgEvent<Any>(73, caught.toString()))
            return
        }
        if (now - lastDrop >= DROP_EVERY && width > size) {
            lastDrop = now
            val x = random.nextInt((width - size).toInt()).toFloat()
            envelopes.add(RectF(x, -size, x + size, 0f))
        }
        val step = height / (FALL_TIME / FRAME).toFloat()
        envelopes.forEach { it.offset(0f, step) }
        envelopes.removeAll { it.top > height }
        holder.lockCanvas()?.let { canvas ->
            canvas.drawColor(Color.argb(96, 0, 0, 0), android.graphics.PorterDuff.Mode.SRC)
            envelopes.forEach { canvas.drawRect(it, paint) }
            holder.unlockCanvasAndPost(canvas)
        }
        postDelayed(this, FRAME)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && raining) {
            val hit = envelopes.lastOrNull { it.contains(event.x, event.y) }
            if (hit != null) {
                envelopes.remove(hit)
                caught++
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }

    companion object {
        const val RAIN_TIME = 10_000L
        const val DROP_EVERY = 400L
        const val FALL_TIME = 3_000L
        const val FRAME = 30L
    }
}
