/*
 * Draws one week row of a calendar: a filled circle behind selected and scheme-marked days, then
 * the day number with its lunar text below it. Paints are chosen by whether the day is selected,
 * marked or today.
 */
package com.galletia.ldrefuel.widget;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView {

    private int mRadius;

    public ColorfulWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Runs before drawing and uses integer math, so cells 100 by 80 px give a radius of 80 / 5
        // * 2 = 32 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    /**
     * 如果需要点击Scheme效果，必须返回true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int baseX = x + mItemWidth / 2;
        // The number sits an eighth of the cell height above the baseline and the lunar text a
        // tenth below it; for an 80 px cell that is 10 px up and 8 px down.
        int top = -mItemHeight / 8;
        if (isSelected) {
            // Today's paints take precedence over the selected paints on both lines.
            canvas.drawText(String.valueOf(calendar.getDay()), baseX, mTextBaseLine + top, calendar.isCurrentDay() ? mCurDayTextPaint : mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    baseX, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), baseX, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);

            // In the marked branch the lunar line always uses the scheme paint, even for today.
            canvas.drawText(calendar.getLunar(),
                    baseX, mTextBaseLine + mItemHeight / 10,
                    mSchemeLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), baseX, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
            canvas.drawText(calendar.getLunar(), baseX, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }

    }

}
