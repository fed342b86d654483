/*
 * Holds the views of one item_shipping_address row, whose root is a LinearLayout: text views, two
 * image views, a RelativeLayout and a plain View under id v1. The root itself is also exposed as
 * rlAddreseeList, so getRoot and that field return the same LinearLayout. inflate creates the row
 * and passes it to bind. bind checks each child that has an id in field order and throws on the
 * first one absent.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemShippingAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressDes;

    @NonNull
    public final ImageView img34;

    @NonNull
    public final ImageView imgEdit;

    /**
     * Not a child lookup: bind fills this with the root view, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rlAddreseeList;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final TextView shoppingtrolleryDelete;

    @NonNull
    public final TextView tvAddressConsignee;

    @NonNull
    public final TextView tvAddressPhone;

    /**
     * Declared as plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View v1;

    private ItemShippingAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDes,
            @NonNull ImageView img34, @NonNull ImageView imgEdit, @NonNull LinearLayout rlAddreseeList,
            @NonNull RelativeLayout rlDelete, @NonNull TextView shoppingtrolleryDelete,
            @NonNull TextView tvAddressConsignee, @NonNull TextView tvAddressPhone, @NonNull View v1) {
        this.rootView = rootView;
        this.addressDes = addressDes;
        this.img34 = img34;
        this.imgEdit = imgEdit;
        this.rlAddreseeList = rlAddreseeList;
        this.rlDelete = rlDelete;
        this.shoppingtrolleryDelete = shoppingtrolleryDelete;
        this.tvAddressConsignee = tvAddressConsignee;
        this.tvAddressPhone = tvAddressPhone;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching, so bind below sees the same object whether or
        // not it is later added to parent.
        View root = inflater.inflate(R.layout.item_shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShippingAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.addressDes;
            TextView addressDes = rootView.findViewById(id);
            if (addressDes == null) {
                break missingId;
            }

            id = R.id.img34;
            ImageView img34 = rootView.findViewById(id);
            if (img34 == null) {
                break missingId;
            }

            id = R.id.imgEdit;
            ImageView imgEdit = rootView.findViewById(id);
            if (imgEdit == null) {
                break missingId;
            }

            // This cast runs before rlDelete and the later ids are searched. A root that is not a
            // LinearLayout therefore fails here with ClassCastException rather than with a
            // missing-id error, even if later children are also absent.
            LinearLayout rlAddreseeList = (LinearLayout) rootView;

            id = R.id.rlDelete;
            RelativeLayout rlDelete = rootView.findViewById(id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.shoppingtrollery_delete;
            TextView shoppingtrolleryDelete = rootView.findViewById(id);
            if (shoppingtrolleryDelete == null) {
                break missingId;
            }

            id = R.id.tvAddressConsignee;
            TextView tvAddressConsignee = rootView.findViewById(id);
            if (tvAddressConsignee == null) {
                break missingId;
            }

            id = R.id.tvAddressPhone;
            TextView tvAddressPhone = rootView.findViewById(id);
            if (tvAddressPhone == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // rootView is cast a second time here, and the result is the same object as
            // rlAddreseeList.
            return new ItemShippingAddressBinding((LinearLayout) rootView, addressDes, img34, imgEdit, rlAddreseeList,
                    rlDelete, shoppingtrolleryDelete, tvAddressConsignee, tvAddressPhone, v1);
        }
        // id still holds the id of the failing lookup. The rlAddreseeList step sets no id and
        // cannot break, so it is never named here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
