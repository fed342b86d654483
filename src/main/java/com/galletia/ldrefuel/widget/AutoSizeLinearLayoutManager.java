/*
 * A LinearLayoutManager that sizes its RecyclerView from its content. On each measure pass it
 * takes every adapter item from the recycler, measures it, and adds up the heights in vertical
 * orientation or the widths in horizontal, with the first item supplying the cross size.
 * measureScrapChild writes each result into a shared two-slot array that onMeasure reads right
 * after, then returns the view to the recycler. Only the computed height reaches
 * setMeasuredDimension, and an exact height spec replaces it.
 */
package com.galletia.ldrefuel.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galletia.common.utils.LogUtil;

/**
 * 根据子项测量结果决定自身高度的LinearLayoutManager
 */
public class AutoSizeLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "AutoSizeLinearLayoutMan";

    /**
     * Scratch output of measureScrapChild, reused for each item: [0] is the width and [1] the
     * height, both including margins.
     */
    private int[] mMeasuredDimension = new int[2];

    public AutoSizeLinearLayoutManager(Context context) {
        super(context);
    }

    public AutoSizeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Vertical example: items 100, 120 and 80 px tall (margins included) give a height of 300,
        // and the width is the first item's width.
        for (int i = 0; i < getItemCount(); i++) {
            try {
                // An unspecified parent height lets a wrap-content child take the height it wants,
                // while a fixed child height is used as is.
                measureScrapChild(recycler, i,
                        widthSpec,
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        mMeasuredDimension);
            } catch (IndexOutOfBoundsException e) {
                LogUtil.INSTANCE.d(TAG, "i = " + i + ", IndexOutOfBoundsException");
            }


            if (getOrientation() == RecyclerView.HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }

        // Only EXACTLY overrides the sum; under AT_MOST and UNSPECIFIED the summed height is kept,
        // even above the spec's size.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(widthSpec, height);
    }

    /**
     * 从Recycler取出指定位置的子View测量，测量后回收
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // This may create or bind a view for the position; recycleView returns it to the pool
        // afterwards so the real layout pass can reuse it.
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Vertical padding is taken off the available height before the child's own height
            // rule is applied.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    getPaddingTop() + getPaddingBottom(),
                    p.height);
            view.measure(widthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

            recycler.recycleView(view);
        }
    }
}
