/*
 * Binds the image and title children of the item_search_hot layout, whose root must be a
 * RelativeLayout, to final fields. Both inflate overloads end in bind, which finds each child once
 * and throws rather than return a binding with a missing view.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemSearchHotBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final TextView tvTitle;

    private ItemSearchHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.img1 = img1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, and attaching is left to
        // the check below. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_search_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHotBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its id before the lookup, so a break carries the first missing id, in
        // field order, to the message below.
        missingId: {
            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException for any root that is not a RelativeLayout, even
            // when both children were found.
            return new ItemSearchHotBinding((RelativeLayout) rootView, img1, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
