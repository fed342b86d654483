/*
 * Binds the dialog_red_envelope_war_result layout: a RelativeLayout root holding one ImageView and
 * two TextViews, exposed as final fields. inflate builds the tree and delegates to bind. bind
 * looks each child up by id and constructs the binding only once all three are found, otherwise
 * throwing with the name of the first absent id.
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

/**
 * A view binding class for the layout file: dialog_red_envelope_war_result.xml
 */
public final class DialogRedEnvelopeWarResultBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. It is filled by casting the view given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final TextView tvJF;

    @NonNull
    public final TextView tvSub;

    /**
     * Private, so bind is the only creator, and all three children are known to be non-null by the
     * time it runs.
     */
    private DialogRedEnvelopeWarResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgDel, @NonNull TextView tvJF, @NonNull TextView tvSub) {
        this.rootView = rootView;
        this.imgDel = imgDel;
        this.tvJF = tvJF;
        this.tvSub = tvSub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedEnvelopeWarResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedEnvelopeWarResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root.
        // Attaching is handled by the check below.
        View root = inflater.inflate(R.layout.dialog_red_envelope_war_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedEnvelopeWarResultBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // If imgDel and tvJF are found but tvSub is absent, id holds R.id.tvSub on exit and the
        // exception names that entry.
        missingId: {
            id = R.id.imgDel;
            ImageView imgDel = rootView.findViewById(id);
            if (imgDel == null) {
                break missingId;
            }

            id = R.id.tvJF;
            TextView tvJF = rootView.findViewById(id);
            if (tvJF == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            // The cast requires the root handed to bind to be a RelativeLayout, otherwise it fails
            // with ClassCastException.
            return new DialogRedEnvelopeWarResultBinding((RelativeLayout) rootView, imgDel, tvJF,
                    tvSub);
        }
        // Turns the numeric id into its package:type/entry name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
