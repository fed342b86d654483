/*
 * Binds the item_sort_type layout, whose root is a single TextView with no children, so getRoot
 * and tvItemSortType return the same object.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemSortTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemSortType;

    private ItemSortTypeBinding(@NonNull TextView rootView, @NonNull TextView tvItemSortType) {
        this.rootView = rootView;
        this.tvItemSortType = tvItemSortType;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sort_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortTypeBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path. The only check is this explicit null
        // test, which throws NullPointerException with the message rootView despite the @NonNull
        // annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView fails here with ClassCastException.
        TextView tvItemSortType = (TextView) rootView;

        return new ItemSortTypeBinding((TextView) rootView, tvItemSortType);
    }
}
