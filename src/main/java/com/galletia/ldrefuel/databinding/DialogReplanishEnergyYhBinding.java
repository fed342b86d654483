/*
 * Binds dialog_replanish_energy_yh: a RelativeLayout root with an ImageView, a RecyclerView and a
 * TextView exposed as final fields. inflate creates the tree and calls bind. bind resolves the
 * three ids in order and throws naming the first absent one, so no instance ever has an unset
 * view.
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

import com.galletia.ldrefuel.R;

/**
 * A view binding class for the layout file: dialog_replanish_energy_yh.xml
 */
public final class DialogReplanishEnergyYhBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. bind fills it by casting the incoming view, so any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only creator, and every argument has passed its null check first.
     */
    private DialogReplanishEnergyYhBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgDel, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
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
    public static DialogReplanishEnergyYhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReplanishEnergyYhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but not attaching gives the root layout params of the parent's type.
        // The attach, when requested, happens separately.
        View root = inflater.inflate(R.layout.dialog_replanish_energy_yh, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is invoked on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReplanishEnergyYhBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Only the first absent id is reported. If imgDel is found but recyclerView and tvTitle
        // are both missing, id is R.id.recyclerView when the block exits.
        missingId: {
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

            // Reached once all three lookups succeed. The cast requires the root given to bind to
            // be a RelativeLayout.
            return new DialogReplanishEnergyYhBinding((RelativeLayout) rootView, imgDel,
                    recyclerView, tvTitle);
        }
        // Converts the failing id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
