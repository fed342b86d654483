// Stand-in for UltimateBarX (com.gitee.zackratos:UltimateBarX), which the registry does not serve:
// only the members this app calls.
package com.zackratos.ultimatebarx.library;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/** Sets the colour of an activity's status bar and whether its icons are dark (light mode). */
public final class UltimateBarX {
    private final Activity activity;
    private int colorRes;
    private boolean light;

    private UltimateBarX(Activity activity) {
        this.activity = activity;
    }

    public static UltimateBarX with(Activity activity) {
        return new UltimateBarX(activity);
    }

    public UltimateBarX colorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    /** true: dark icons and text for a light bar. */
    public UltimateBarX light(boolean light) {
        this.light = light;
        return this;
    }

    public void applyStatusBar() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (colorRes != 0) window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
