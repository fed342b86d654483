/*
 * Binds one item_shopping_alliance row: an image view, and text views for address, mobile, name
 * and time, inside a RelativeLayout root. Callers create the row through one of the two inflate
 * overloads, or pass an existing view to bind, and then read the public final fields to fill it.
 * No lookups happen after bind returns.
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

public final class ItemShoppingAllianceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from R.id.img. ItemShoppingAllianceDetailsBinding looks up the same id, but each
     * binding searches only under its own root.
     */
    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemShoppingAllianceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvAddress, @NonNull TextView tvMobile, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.img = img;
        this.tvAddress = tvAddress;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingAllianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingAllianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When parent is given, it only shapes the layout params. addView below is the one place
        // the root joins a parent, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_shopping_alliance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingAllianceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run img, tvAddress, tvMobile, tvName, tvTime. The first null breaks out with id
        // set to that view's id, and the remaining lookups are skipped.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast is done last, only after all five children are found.
            return new ItemShoppingAllianceBinding((RelativeLayout) rootView, img, tvAddress, tvMobile, tvName,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
