// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shared pieces of the popups that are laid out in code. */
final class Views {
    private Views() {
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A vertical white card with rounded corners, width a share of the screen (0 for wrap). */
    static LinearLayout card(Context context, float widthShare) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(dp(context, 10));
        card.setBackground(bg);
        int pad = dp(context, 16);
        card.setPadding(pad, pad, pad, pad);
        if (widthShare > 0) {
            card.setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * widthShare));
        }
        return card;
    }

    static TextView text(Context context, CharSequence text, float sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 8);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
