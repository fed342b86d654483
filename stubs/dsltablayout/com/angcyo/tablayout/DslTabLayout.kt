// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout), which the registry does not
// serve: only the members this app calls.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tabs made of its child views: tapping one selects it and reports the change through
 * the config's callbacks. With no selection yet, the first tab is selected once laid out.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tabLayoutConfig = DslTabLayoutConfig()
    private val indicatorPaint = Paint().apply { color = 0xFFFF5722.toInt() }

    /** The selected tab, or -1. */
    var currentItemIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        val from = currentItemIndex
        val reselect = index == from
        if (reselect && !fromUser) return
        currentItemIndex = index
        updateTabs()
        if (!notify) return
        val selected = getChildAt(index)
        if (selected != null) {
            tabLayoutConfig.onSelectViewChange.invoke(getChildAt(from), listOf(selected), reselect, fromUser)
        }
        tabLayoutConfig.onSelectIndexChange.invoke(from, listOf(index), reselect, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        updateTabs()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (currentItemIndex < 0 && childCount > 0) setCurrentItem(0)
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            tab.isSelected = i == currentItemIndex
            (tab as? TextView)?.setTextColor(if (tab.isSelected) 0xFF333333.toInt() else 0xFF999999.toInt())
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = getChildAt(currentItemIndex) ?: return
        val height = 3 * resources.displayMetrics.density
        canvas.drawRect(tab.left.toFloat(), this.height - height, tab.right.toFloat(), this.height.toFloat(), indicatorPaint)
    }
}
