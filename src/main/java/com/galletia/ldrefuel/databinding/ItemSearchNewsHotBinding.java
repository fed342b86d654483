/*
 * Wraps a row of the item_search_news_hot layout: a RelativeLayout root holding an image view and
 * a text view under the ids img_deleteSearch and tvContent. Inflating a new row and binding an
 * existing view both go through bind. bind resolves the two children once and keeps them in public
 * final fields for the caller to fill.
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

public final class ItemSearchNewsHotBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDeleteSearch;

    @NonNull
    public final TextView tvContent;

    private ItemSearchNewsHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDeleteSearch,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.imgDeleteSearch = imgDeleteSearch;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchNewsHotBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // layout's root attributes get no parent params. Callers that know the parent should use
        // the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNewsHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_news_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchNewsHotBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If img_deleteSearch is missing, the block stops there and tvContent is never searched,
        // so each call reports at most one missing id.
        missingId: {
            id = R.id.img_deleteSearch;
            ImageView imgDeleteSearch = rootView.findViewById(id);
            if (imgDeleteSearch == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemSearchNewsHotBinding((RelativeLayout) rootView, imgDeleteSearch, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the name from getResourceName. The exception type
        // is NullPointerException, so callers that catch it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
