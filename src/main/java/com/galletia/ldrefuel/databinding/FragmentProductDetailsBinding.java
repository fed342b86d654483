/*
 * Wraps the fragment_product_details layout root and holds no child view references, so binding
 * only checks the root and casts it to RelativeLayout. Both inflate methods end in bind, which
 * also accepts an existing root.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentProductDetailsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
        // With no child lookups this is the only check; without it a null root would pass the
        // cast, since casting null does not throw, and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of another class throws ClassCastException here.
        return new FragmentProductDetailsBinding((RelativeLayout) rootView);
    }
}
