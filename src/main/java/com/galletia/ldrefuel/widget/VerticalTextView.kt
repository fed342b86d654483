/*
 * A Runnable posted on a main-looper Handler drives the bar: each run steps currentId round
 * textList, shows that line through TextSwitcher.setText and posts itself again after stillTime.
 * Call setText(textSize, padding, textColor) before the first scroll, because it installs the
 * factory that builds the two child TextViews; then call setTextList and startAutoScroll.
 * Detaching from the window stops the posts.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * The home notice bar: shows one line of a list at a time and scrolls up to the next one.
 * Each line stays [setTextStillTime] ms; the scroll takes [setAnimTime] ms; a tap reports the
 * shown line's index.
 */
class VerticalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {

    private var textSize = 16f
    private var padding = 0
    private var textColor = 0xFF000000.toInt()
    private var stillTime = 3000L
    private var textList: List<String> = emptyList()
    private var currentId = -1
    private var itemClickListener: ((Int) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val scroll = object : Runnable {
        override fun run() {
            // An empty list ends the loop without a new post, so startAutoScroll must run again
            // once a list is set.
            if (textList.isEmpty()) return
            currentId = (currentId + 1) % textList.size
            setText(textList[currentId])
            handler.postDelayed(this, stillTime)
        }
    }

    /** Text size in sp, padding in px and colour of every line. */
    fun setText(textSize: Float, padding: Int, textColor: Int) {
        this.textSize = textSize
        this.padding = padding
        this.textColor = textColor
        // ViewSwitcher takes only two children, which setFactory adds, so the factory is installed
        // once; later calls store the new values but leave the views already built as they are.
        if (childCount == 0) {
            setFactory {
                TextView(context).apply {
                    gravity = Gravity.CENTER_VERTICAL or Gravity.START
                    maxLines = 1
                    setPadding(padding, padding, padding, padding)
                    setTextColor(textColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    setOnClickListener {
                        if (currentId >= 0 && currentId < textList.size) itemClickListener?.invoke(currentId)
                    }
                }
            }
        }
    }

    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun setAnimTime(animDuration: Long) {
        // The new line rises from one view height below while the old one leaves one height
        // upwards.
        inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = animDuration }
        outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        ).apply { duration = animDuration }
    }

    fun setTextList(list: List<String>) {
        textList = list
        currentId = -1
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    fun startAutoScroll() {
        // Removing a pending post first keeps a single loop when this is called twice; the next
        // line then shows at once.
        handler.removeCallbacks(scroll)
        scroll.run()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(scroll)
        super.onDetachedFromWindow()
    }
}
