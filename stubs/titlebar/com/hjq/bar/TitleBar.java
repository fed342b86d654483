// Stand-in for hjq TitleBar (com.github.getActivity:TitleBar), which the registry does not serve:
// only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bar with a back view on the left, the title in the middle and an action on the right. The
 * layout's title, leftTitle and rightTitle attributes give their texts.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(4 * pad);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, pad, 15);
        titleView = addText(Gravity.CENTER, pad, 17);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, pad, 15);
        leftView.setText(attribute(attrs, "leftTitle", "返回"));
        titleView.setText(attribute(attrs, "title", ""));
        setRightTitle(attribute(attrs, "rightTitle", ""));
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(v); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(v); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(v); });
    }

    private TextView addText(int gravity, int pad, float sizeSp) {
        TextView view = new TextView(getContext());
        view.setTextSize(sizeSp);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** A layout attribute by name, whatever its namespace: a string or a string resource. */
    private CharSequence attribute(AttributeSet attrs, String name, CharSequence fallback) {
        if (attrs == null) return fallback;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) continue;
            int res = attrs.getAttributeResourceValue(i, 0);
            return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(i);
        }
        return fallback;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    /** An empty action takes no room and no tap. */
    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
        rightView.setVisibility(text.length() == 0 ? GONE : VISIBLE);
    }
}
