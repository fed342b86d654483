/*
 * Binds dialog_replanish_energy_yqh, which has the same three child views as the yh dialog binding
 * plus a DslTabLayout from the angcyo tablayout library, all under a RelativeLayout root. inflate
 * builds the tree and delegates to bind. bind looks up the four children in order and throws on
 * the first absent one, so an instance exists only when every field is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.galletia.ldrefuel.R;

/**
 * A view binding class for the layout file: dialog_replanish_energy_yqh.xml
 */
public final class DialogReplanishEnergyYqhBinding implements ViewBinding {
    /**
     * Private root returned by getRoot, filled by casting the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as DslTabLayout, so the layout element with this id must be that class or extend it,
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final DslTabLayout dynamicTabLayout;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and it does so after all four lookups succeed.
     */
    private DialogReplanishEnergyYqhBinding(@NonNull RelativeLayout rootView,
            @NonNull DslTabLayout dynamicTabLayout, @NonNull ImageView imgDel,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dynamicTabLayout = dynamicTabLayout;
        this.imgDel = imgDel;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReplanishEnergyYqhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReplanishEnergyYqhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive layout params for the root, while
        // attaching is deferred to the check below.
        View root = inflater.inflate(R.layout.dialog_replanish_energy_yqh, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null because
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReplanishEnergyYqhBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // The tab layout is checked first, so only the first gap is reported. If dynamicTabLayout
        // and tvTitle are both absent, the message names dynamicTabLayout alone.
        missingId: {
            id = R.id.dynamicTabLayout;
            DslTabLayout dynamicTabLayout = rootView.findViewById(id);
            if (dynamicTabLayout == null) {
                break missingId;
            }

            id = R.id.imgDel;
            ImageView imgDel = rootView.findViewById(id);
            if (imgDel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached after all four views are found. The cast requires the root given to bind to
            // be a RelativeLayout.
            return new DialogReplanishEnergyYqhBinding((RelativeLayout) rootView, dynamicTabLayout,
                    imgDel, recyclerView, tvTitle);
        }
        // Resolves the numeric id to its package:type/entry name, so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
