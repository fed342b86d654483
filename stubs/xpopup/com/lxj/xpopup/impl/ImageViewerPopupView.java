// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Full-screen pages of images, opened at the tapped one; a tap closes it, and the save button
 * copies the current image into the pictures folder.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int startPosition;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;
    private ImageView srcView;
    private boolean showSaveButton;
    private ViewPager pager;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.startPosition = position;
        this.urls = urls;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        showSaveButton = show;
        return this;
    }

    /** The view the viewer belongs to (it returns to it when closed). */
    public void updateSrcView(ImageView srcView) {
        // The stub only stores the view and nothing reads it, so closing is a plain dismiss;
        // XPopup's image viewer animates the image back into this source view.
        this.srcView = srcView;
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFF000000);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image);
                if (imageLoader != null) imageLoader.loadImage(position, urls.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(startPosition, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
            }
        });
        root.addView(pager);
        if (showSaveButton) {
            Button save = new Button(context);
            save.setText("保存");
            save.setOnClickListener(v -> save(urls.get(pager.getCurrentItem())));
            root.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        return root;
    }

    /** Fetches the image off the main thread (the loader may download it) and copies it. */
    private void save(Object uri) {
        Context context = getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                File source = imageLoader.getImageFile(context, uri);
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                File target = new File(dir, System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                message = "已保存到相册";
            } catch (Exception e) {
                message = "保存失败";
            }
            String shown = message;
            main.post(() -> Toast.makeText(context, shown, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
