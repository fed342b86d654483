// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector): the image loader the app
// hands the selector.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
