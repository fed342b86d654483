/*
 * Wraps a row of the item_shopping_alliance_details layout, exposing an image view and text views
 * named tvMuQuan, tvPrice, tvSalesVolume and tvTitle. The constructor is private and all fields
 * are final. bind is the only place an instance is created, and it does so only after every child
 * has been found under the RelativeLayout root.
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

public final class ItemShoppingAllianceDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvMuQuan;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSalesVolume;

    @NonNull
    public final TextView tvTitle;

    private ItemShoppingAllianceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvMuQuan, @NonNull TextView tvPrice, @NonNull TextView tvSalesVolume,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.tvMuQuan = tvMuQuan;
        this.tvPrice = tvPrice;
        this.tvSalesVolume = tvSalesVolume;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingAllianceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the row is created detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingAllianceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is always passed here, the inflater never attaches the row itself.
        // attachToParent alone decides whether addView runs, so the row is never added twice.
        View root = inflater.inflate(R.layout.item_shopping_alliance_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingAllianceDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Take a layout where tvSalesVolume is absent: img, tvMuQuan and tvPrice are found, the
        // fourth lookup returns null, the break leaves id as R.id.tvSalesVolume, and the message
        // below names that id.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tvMuQuan;
            TextView tvMuQuan = rootView.findViewById(id);
            if (tvMuQuan == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSalesVolume;
            TextView tvSalesVolume = rootView.findViewById(id);
            if (tvSalesVolume == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemShoppingAllianceDetailsBinding((RelativeLayout) rootView, img, tvMuQuan, tvPrice,
                    tvSalesVolume, tvTitle);
        }
        // getResourceName turns the int id back into its resource name for the message. The throw
        // ends bind before any binding with a null field could be built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
