/*
 * Binds the dialog_red_envelope_war_result_empty layout, whose RelativeLayout root holds a single
 * required ImageView. inflate creates the tree and passes it to bind, which checks that one view
 * before building the instance.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

/**
 * A view binding class for the layout file: dialog_red_envelope_war_result_empty.xml
 */
public final class DialogRedEnvelopeWarResultEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDel;

    /**
     * Private, so the only way to obtain an instance is through bind, after imgDel has been found.
     */
    private DialogRedEnvelopeWarResultEmptyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgDel) {
        this.rootView = rootView;
        this.imgDel = imgDel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedEnvelopeWarResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedEnvelopeWarResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the root gets layout params of the
        // parent's type. Adding it is left to the check below.
        View root = inflater.inflate(R.layout.dialog_red_envelope_war_result_empty, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true, and then parent must be non-null because addView
            // is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedEnvelopeWarResultEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the view if it is missing.
        int id;
        missingId: {
            id = R.id.imgDel;
            ImageView imgDel = rootView.findViewById(id);
            if (imgDel == null) {
                break missingId;
            }

            // Reached only if imgDel exists. The cast requires the root given to bind to be a
            // RelativeLayout.
            return new DialogRedEnvelopeWarResultEmptyBinding((RelativeLayout) rootView, imgDel);
        }
        // Looks up the full resource name of the absent id, so the thrown message names the view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
