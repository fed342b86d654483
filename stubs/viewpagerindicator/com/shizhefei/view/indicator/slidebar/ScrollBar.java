// Stand-in for ViewPagerIndicator (com.shizhefei:ViewPagerIndicator), which the registry does not
// serve: only the members this app calls.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

/** The mark under the selected tab. */
public interface ScrollBar {
    void draw(Canvas canvas, int tabLeft, int tabRight, int bottom);
}
