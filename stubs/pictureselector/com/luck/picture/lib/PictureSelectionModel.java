// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector): the gallery's settings,
// handed to PictureSelectorActivity when forResult starts it.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;
    private ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.intent = new Intent(selector.activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_CHOOSE_MODE, chooseMode);
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE);
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        // The engine is kept but never used, since this gallery shows no thumbnails, while the
        // library loads its grid images through it.
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, selectionMode);
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean directReturn) {
        intent.putExtra(PictureSelectorActivity.EXTRA_DIRECT_RETURN, directReturn);
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        intent.putExtra(PictureSelectorActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /**
     * This flag, like selectionMode, isSingleDirectReturn and isPreviewImage, goes into the Intent
     * but is never read by PictureSelectorActivity, whereas the library honours each of them.
     */
    public PictureSelectionModel isCamera(boolean camera) {
        intent.putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        intent.putExtra(PictureSelectorActivity.EXTRA_PREVIEW, preview);
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        intent.putExtra(PictureSelectorActivity.EXTRA_QUALITY, quality);
        return this;
    }

    /** Whether compression runs on the calling thread (true) or on its own thread (false). */
    public PictureSelectionModel synOrAsy(boolean synchronous) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SYNCHRONOUS, synchronous);
        return this;
    }

    /** Files under this many KB are returned as they are. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, kb);
        return this;
    }

    public void forResult(int requestCode) {
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
