// Stand-in for ViewPagerIndicator (com.shizhefei:ViewPagerIndicator), which the registry does not
// serve: only the members this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/** Tabs side by side in a fixed row, the selected one marked by the scroll bar. */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    /** Every tab gets the same width. */
    public static final int SPLITMETHOD_EQUALS = 0;

    private int splitMethod = SPLITMETHOD_EQUALS;
    private ScrollBar scrollBar;
    private OnTransitionListener transitionListener;
    private OnItemSelectedListener itemSelectedListener;
    private int currentItem = -1;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public int getSplitMethod() {
        return splitMethod;
    }

    public void setSplitMethod(int splitMethod) {
        this.splitMethod = splitMethod;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setLayoutParams(tabParams());
    }

    public ScrollBar getScrollBar() {
        return scrollBar;
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    private LayoutParams tabParams() {
        return splitMethod == SPLITMETHOD_EQUALS
                ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getView(i, null, this);
            tab.setOnClickListener(v -> {
                int previous = currentItem;
                setCurrentItem(position);
                if (itemSelectedListener != null) itemSelectedListener.onItemSelected(v, position, previous);
            });
            addView(tab, tabParams());
        }
        if (currentItem >= getChildCount()) currentItem = -1;
        updateTabs();
    }

    @Override
    public void setCurrentItem(int item) {
        currentItem = item;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            // This stub passes only 1 for the selected tab and 0 for every other tab, with no
            // values in between; the library also reports fractions between 0 and 1 while the
            // selection is sliding from one tab to the next.
            if (transitionListener != null) transitionListener.onTransition(tab, i, i == currentItem ? 1 : 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentItem);
        if (scrollBar != null && tab != null) scrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
    }
}
