// Stand-in for GridPasswordView (com.jungly:gridPasswordView), which the registry does not serve:
// only the members this app calls.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Six boxes for a six-digit password: the digits go into a hidden field and show as dots. */
public class GridPasswordView extends FrameLayout {
    /**
     * The length is fixed at six here, so a length set in the layout is ignored. The library reads
     * the password length from its attributes.
     */
    private static final int LENGTH = 6;
    private final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setAlpha(0f);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(0xFF333333);
            GradientDrawable border = new GradientDrawable();
            border.setColor(0xFFFFFFFF);
            border.setStroke(2, 0xFFCCCCCC);
            box.setBackground(border);
            row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        row.setOnClickListener(v -> input.requestFocus());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) boxes[i].setText(i < s.length() ? "●" : "");
            }
        });
    }

    public void clearPassword() {
        input.setText("");
    }
}
