// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): year/month/day/hour/
// minute/second wheels (those the type shows) kept inside the range; the chosen date goes to the
// OnTimeSelectListener, and every move to the OnTimeSelectChangeListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : year(1900, false);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : year(2100, true);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (options.type.length > i && options.type[i]) {
                final int field = FIELDS[i];
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    if (field == Calendar.DAY_OF_MONTH || field == Calendar.YEAR || field == Calendar.MONTH) {
                        int day = current.get(Calendar.DAY_OF_MONTH);
                        current.set(Calendar.DAY_OF_MONTH, 1);
                        current.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                        if (field != Calendar.DAY_OF_MONTH) {
                            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        }
                    } else {
                        current.set(field, newVal);
                    }
                    refresh();
                    if (options.timeSelectChangeListener != null) {
                        options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                    }
                });
            }
        }
        refresh();
    }

    private static Calendar year(int year, boolean last) {
        Calendar c = Calendar.getInstance();
        c.set(year, last ? 11 : 0, last ? 31 : 1, last ? 23 : 0, last ? 59 : 0, last ? 59 : 0);
        return c;
    }

    /** Keeps the date inside the range and sets each wheel's bounds and value from it. */
    private void refresh() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            int value = current.get(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            NumberPicker picker = pickers[i];
            if (picker == null) continue;
            int shift = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(min + shift);
            picker.setMaxValue(max + shift);
            picker.setValue(value + shift);
        }
    }

    @Override
    protected void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), clickedView());
        }
    }
}
