// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector): the gallery screen. It
// picks the newest image file in the device's pictures folder, as a user choosing that picture
// would, compresses it as the settings ask, and returns it at once as a LocalMedia list.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CHOOSE_MODE = "choose_mode";
    static final String EXTRA_SELECTION_MODE = "selection_mode";
    static final String EXTRA_DIRECT_RETURN = "direct_return";
    static final String EXTRA_ORIENTATION = "orientation";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_PREVIEW = "preview";
    static final String EXTRA_QUALITY = "quality";
    static final String EXTRA_SYNCHRONOUS = "synchronous";
    static final String EXTRA_MIN_COMPRESS_KB = "min_compress_kb";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        setRequestedOrientation(in.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        // Where the library shows a grid of the device's media for the user to pick from, this
        // takes the newest image file at the top level of the public Pictures folder with no
        // screen at all, and cancels when there is none.
        File picked = newestImage();
        if (picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final LocalMedia media = new LocalMedia(picked.getAbsolutePath(), mimeType(picked), picked.length());
        media.setCompressPath(media.getPath());
        final boolean compress = in.getBooleanExtra(EXTRA_COMPRESS, false)
                && picked.length() >= in.getIntExtra(EXTRA_MIN_COMPRESS_KB, 100) * 1024L;
        final int quality = in.getIntExtra(EXTRA_QUALITY, 80);
        if (compress && !in.getBooleanExtra(EXTRA_SYNCHRONOUS, true)) {
            new Thread(() -> {
                compress(media, quality);
                runOnUiThread(() -> deliver(media));
            }).start();
        } else {
            if (compress) {
                compress(media, quality);
            }
            deliver(media);
        }
    }

    private void deliver(LocalMedia media) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    private void compress(LocalMedia media, int quality) {
        // The library compresses through its Luban-based compressor, while here the file is simply
        // decoded and re-encoded as JPEG at the given quality.
        Bitmap bitmap = BitmapFactory.decodeFile(media.getPath());
        if (bitmap == null) {
            return;
        }
        File dir = new File(getCacheDir(), "picture_compress");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                media.setCompressPath(out.getAbsolutePath());
                media.setCompressed(true);
            }
        } catch (IOException ignored) {
            // the original file stays the result
        }
    }

    static File newestImage() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        File newest = null;
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && mimeType(f) != null && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        return newest;
    }

    static String mimeType(File f) {
        String name = f.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".bmp")) return "image/bmp";
        return null;
    }
}
