// Stand-in for hjq TitleBar (com.github.getActivity:TitleBar), which the registry does not serve:
// only the members this app calls.
package com.hjq.bar;

import android.view.View;

/** Clicks on the title bar's left (back), title and right views. */
public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
