package com.galletia.common.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [space] px between the items of a list laid out in [orientation]; [headflag] adds one
 * before the first item and [footflag] one after the last.
 */
class SpacesItemDecoration(
    private val orientation: Int,
    private val space: Int,
    private val headflag: Boolean,
    private val footflag: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0 && headflag) space else 0
        val after = if (position < state.itemCount - 1 || footflag) space else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }
}
