/*
 * Gives typed access to the five children of the item_shop layout: an AvatarCircleImageView from
 * the common widgets package and four text views for address, name, phone and time. The
 * RelativeLayout root is kept private and returned through getRoot. Every route to an instance
 * passes through bind. bind makes five findViewById calls in field order and either returns a
 * binding with all of them set or throws.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.ldrefuel.R;

public final class ItemShopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * findViewById is generic, so a view under this id that is not an AvatarCircleImageView fails
     * with ClassCastException at the assignment in bind, not with the missing-id error.
     */
    @NonNull
    public final AvatarCircleImageView avvHeadPortrait;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    private ItemShopBinding(@NonNull RelativeLayout rootView, @NonNull AvatarCircleImageView avvHeadPortrait,
            @NonNull TextView tvAdress, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.avvHeadPortrait = avvHeadPortrait;
        this.tvAdress = tvAdress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.avvHeadPortrait;
            AvatarCircleImageView avvHeadPortrait = rootView.findViewById(id);
            if (avvHeadPortrait == null) {
                break missingId;
            }

            id = R.id.tvAdress;
            TextView tvAdress = rootView.findViewById(id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemShopBinding((RelativeLayout) rootView, avvHeadPortrait, tvAdress, tvName, tvPhone, tvTime);
        }
        // Each of the five breaks lands here. For example, a layout without tvPhone gives an
        // exception naming tvPhone, after avvHeadPortrait, tvAdress and tvName were already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
