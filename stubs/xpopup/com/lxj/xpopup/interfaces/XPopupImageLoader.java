// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads the image viewer's pictures and fetches the file that the save button stores. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
