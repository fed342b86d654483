// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): one wheel of options; the
// chosen index goes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final NumberPicker wheel;
    private List<?> items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
    }

    /** Row i shows items.get(i).toString(). */
    public void setPicker(List<?> items) {
        this.items = items;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come from String.valueOf alone, whereas the library shows getPickerViewText()
            // for items implementing IPickerViewData and offers up to three linked wheels.
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) {
            wheel.setDisplayedValues(labels);
        }
        wheel.setValue(0);
    }

    @Override
    protected void returnData() {
        if (options.optionsSelectListener != null && items != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, clickedView());
        }
    }
}
