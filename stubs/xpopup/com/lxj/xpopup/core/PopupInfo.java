// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.core;

/** The options that XPopup.Builder sets on a popup. */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoDismiss = true;
    public int maxHeight = 0;
    /** Where the watched view was last touched, in screen coordinates; attach popups open there. */
    public float touchX = -1, touchY = -1;
}
