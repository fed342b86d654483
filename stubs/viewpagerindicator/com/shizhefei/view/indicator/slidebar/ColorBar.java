// Stand-in for ViewPagerIndicator (com.shizhefei:ViewPagerIndicator), which the registry does not
// serve: only the members this app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A bar of one colour, height pixels high, centred under the tab (the tab's width unless set). */
public class ColorBar implements ScrollBar {
    private final Paint paint = new Paint();
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas, int tabLeft, int tabRight, int bottom) {
        int barWidth = width > 0 ? width : tabRight - tabLeft;
        float left = (tabLeft + tabRight - barWidth) / 2f;
        canvas.drawRect(left, bottom - height, left + barWidth, bottom, paint);
    }
}
