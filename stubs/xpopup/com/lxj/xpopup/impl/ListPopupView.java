// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of choices (asCenterList, asBottomList, asAttachList): tapping a row hands its position
 * and text to the listener.
 */
public class ListPopupView extends BasePopupView {
    /** Where the list shows. */
    public enum Place { CENTER, BOTTOM, ATTACH }

    private final Place place;
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public ListPopupView(Context context, Place place, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.place = place;
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        if (place == Place.BOTTOM) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        }
        // The list's top-left corner is placed at the raw touch point with no shift to keep it on
        // screen, and without a recorded touch it falls back to the centre; XPopup's attach list
        // positions itself against the watched view and moves to stay inside the screen.
        if (place == Place.ATTACH && popupInfo.touchX >= 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            params.leftMargin = (int) popupInfo.touchX;
            params.topMargin = (int) popupInfo.touchY;
            return params;
        }
        return super.getPopupLayoutParams();
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        LinearLayout card = Views.card(context, place == Place.ATTACH ? 0 : 0.8f);
        if (!Views.isEmpty(title)) card.addView(Views.text(context, title, 17, 0xFF222222));
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = Views.text(context, data[i], 15, 0xFF333333);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        card.addView(scroll);
        return card;
    }
}
