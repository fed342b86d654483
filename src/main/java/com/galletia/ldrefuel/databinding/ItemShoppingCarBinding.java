/*
 * Holds the twelve child views of an item_shopping_car row: a RoundedImageView from the makeramen
 * library, minus and plus image views, a RelativeLayout, a CheckBox, and text views named tvCount,
 * tvMuQuan, tvMuquanTag, tvSpecification, tvTitle, tvXianjin and tvXianjinTag. inflate creates the
 * row and hands it to bind. bind runs twelve findViewById calls in field order and throws on the
 * first missing one, so a returned binding has every field set. The fields are final, so filling a
 * row with new data means setting values on these same view objects.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class ItemShoppingCarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Assigned from a generic findViewById, so the view under imgOrderLogo must be a
     * RoundedImageView. Otherwise bind fails with ClassCastException instead of the missing-id
     * error.
     */
    @NonNull
    public final RoundedImageView imgOrderLogo;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final RelativeLayout lytPlusMinusPanel;

    /**
     * The view under rbShop must be a CheckBox or a subclass, because the generic lookup casts to
     * that type.
     */
    @NonNull
    public final CheckBox rbShop;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMuQuan;

    @NonNull
    public final TextView tvMuquanTag;

    @NonNull
    public final TextView tvSpecification;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXianjin;

    @NonNull
    public final TextView tvXianjinTag;

    private ItemShoppingCarBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgOrderLogo,
            @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull RelativeLayout lytPlusMinusPanel,
            @NonNull CheckBox rbShop, @NonNull TextView tvCount, @NonNull TextView tvMuQuan,
            @NonNull TextView tvMuquanTag, @NonNull TextView tvSpecification, @NonNull TextView tvTitle,
            @NonNull TextView tvXianjin, @NonNull TextView tvXianjinTag) {
        this.rootView = rootView;
        this.imgOrderLogo = imgOrderLogo;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.lytPlusMinusPanel = lytPlusMinusPanel;
        this.rbShop = rbShop;
        this.tvCount = tvCount;
        this.tvMuQuan = tvMuQuan;
        this.tvMuquanTag = tvMuquanTag;
        this.tvSpecification = tvSpecification;
        this.tvTitle = tvTitle;
        this.tvXianjin = tvXianjin;
        this.tvXianjinTag = tvXianjinTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated detached. When attachToParent is true, the next step adds it to
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_shopping_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingCarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The twelve checks run in the order the fields are declared. If both ivPlus and tvTitle
        // are missing, only ivPlus is reported, because the break at the third check skips the
        // other nine.
        missingId: {
            id = R.id.imgOrderLogo;
            RoundedImageView imgOrderLogo = rootView.findViewById(id);
            if (imgOrderLogo == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            ImageView ivMinus = rootView.findViewById(id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = rootView.findViewById(id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.lytPlusMinusPanel;
            RelativeLayout lytPlusMinusPanel = rootView.findViewById(id);
            if (lytPlusMinusPanel == null) {
                break missingId;
            }

            id = R.id.rbShop;
            CheckBox rbShop = rootView.findViewById(id);
            if (rbShop == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvMuQuan;
            TextView tvMuQuan = rootView.findViewById(id);
            if (tvMuQuan == null) {
                break missingId;
            }

            id = R.id.tvMuquanTag;
            TextView tvMuquanTag = rootView.findViewById(id);
            if (tvMuquanTag == null) {
                break missingId;
            }

            id = R.id.tvSpecification;
            TextView tvSpecification = rootView.findViewById(id);
            if (tvSpecification == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvXianjin;
            TextView tvXianjin = rootView.findViewById(id);
            if (tvXianjin == null) {
                break missingId;
            }

            id = R.id.tvXianjinTag;
            TextView tvXianjinTag = rootView.findViewById(id);
            if (tvXianjinTag == null) {
                break missingId;
            }

            // The root cast comes only after all twelve lookups succeed. A root that is not a
            // RelativeLayout and also lacks a child therefore reports the missing id first.
            return new ItemShoppingCarBinding((RelativeLayout) rootView, imgOrderLogo, ivMinus, ivPlus,
                    lytPlusMinusPanel, rbShop, tvCount, tvMuQuan, tvMuquanTag, tvSpecification, tvTitle, tvXianjin,
                    tvXianjinTag);
        }
        // id is the last value set before the break, which is the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
