// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.impl.ImageViewerPopupView;

/** Called when the image viewer turns to another page. */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
