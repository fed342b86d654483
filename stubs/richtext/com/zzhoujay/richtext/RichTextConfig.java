// Stand-in for RichText (com.zzhoujay.richtext): the settings for showing one HTML text.
package com.zzhoujay.richtext;

import android.widget.TextView;

public class RichTextConfig {
    final String source;
    Object tag;
    boolean showBorder = true;
    int width = Integer.MAX_VALUE;
    int height = Integer.MIN_VALUE;

    RichTextConfig(String source) {
        this.source = source;
    }

    /** Ties the image loads to tag, so that RichText.clear(tag) ends them. */
    public RichTextConfig bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichTextConfig showBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    /** Image size: Integer.MAX_VALUE width fills the TextView; Integer.MIN_VALUE height keeps the image's proportions. */
    public RichTextConfig size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RichText into(TextView textView) {
        return RichText.show(this, textView);
    }
}
