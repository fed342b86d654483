// Stand-in for RichText (com.zzhoujay.richtext): shows HTML in a TextView through android.text.Html,
// its images loaded with Glide and sized to the settings; loads bound to a tag end with clear(tag).
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each show() makes a RichText that keeps its Glide targets in loads, and with a tag it is also
 * listed in the weak-keyed BOUND map so that clear(tag) can cancel them. Html.fromHtml asks the
 * ImageGetter for every image and gets an empty ImageHolder at once. When Glide delivers, the
 * holder is sized from the config and setText re-sets the text so that the image is laid out and
 * drawn.
 */
public class RichText {
    private static final Map<Object, List<RichText>> BOUND = new WeakHashMap<>();
    private final List<CustomTarget<Drawable>> loads = new ArrayList<>();
    private RequestManager glide;

    RichText() {
    }

    /** Images are cached by Glide's own disk cache, which needs no folder from the app. */
    public static void initCacheDir(Context context) {
        Glide.get(context);
    }

    public static RichTextConfig fromHtml(String source) {
        return new RichTextConfig(source);
    }

    /** Ends the image loads of every RichText bound to tag. */
    public static void clear(Object tag) {
        List<RichText> texts;
        synchronized (BOUND) {
            texts = BOUND.remove(tag);
        }
        if (texts != null) {
            for (RichText text : texts) {
                for (CustomTarget<Drawable> load : text.loads) {
                    text.glide.clear(load);
                }
                text.loads.clear();
            }
        }
    }

    static RichText show(final RichTextConfig config, final TextView textView) {
        final RichText richText = new RichText();
        richText.glide = Glide.with(textView.getContext());
        if (config.tag != null) {
            synchronized (BOUND) {
                List<RichText> list = BOUND.get(config.tag);
                if (list == null) {
                    list = new ArrayList<>();
                    BOUND.put(config.tag, list);
                }
                list.add(richText);
            }
        }
        Html.ImageGetter images = source -> {
            final ImageHolder holder = new ImageHolder(config.showBorder);
            CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int iw = Math.max(1, resource.getIntrinsicWidth());
                    int ih = Math.max(1, resource.getIntrinsicHeight());
                    int viewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int width = config.width == Integer.MAX_VALUE ? (viewWidth > 0 ? viewWidth : iw)
                            : config.width > 0 ? config.width : iw;
                    int height = config.height > 0 ? config.height : width * ih / iw;
                    resource.setBounds(0, 0, width, height);
                    holder.image = resource;
                    holder.setBounds(0, 0, width, height);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.image = null;
                }
            };
            richText.loads.add(target);
            richText.glide.load(source).into(target);
            return holder;
        };
        textView.setText(Html.fromHtml(config.source == null ? "" : config.source, Html.FROM_HTML_MODE_LEGACY, images, null));
        return richText;
    }

    /** Stands in the text for an image until it has loaded. */
    private static final class ImageHolder extends Drawable {
        private final Paint border;
        Drawable image;

        ImageHolder(boolean showBorder) {
            border = showBorder ? new Paint() : null;
            if (border != null) {
                border.setStyle(Paint.Style.STROKE);
                border.setColor(Color.BLACK);
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
            if (border != null) {
                canvas.drawRect(getBounds(), border);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
