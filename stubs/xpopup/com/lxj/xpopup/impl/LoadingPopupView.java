// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** A spinner with a line of text. */
public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(Views.isEmpty(title) ? GONE : VISIBLE);
        }
        return this;
    }

    @Override
    protected View createImplView() {
        LinearLayout card = Views.card(getContext(), 0);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.addView(new ProgressBar(getContext()));
        titleView = Views.text(getContext(), title, 15, 0xFF333333);
        titleView.setVisibility(Views.isEmpty(title) ? GONE : VISIBLE);
        card.addView(titleView);
        return card;
    }
}
