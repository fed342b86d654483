/*
 * Binds dialog_returns_refunds: a LinearLayout root with an ImageView and three LinearLayout
 * children, exposed as typed final fields. inflate creates the tree and hands it to bind. bind
 * resolves the four ids in order and throws naming the first absent one, so the private
 * constructor only ever receives non-null views.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

/**
 * A view binding class for the layout file: dialog_returns_refunds.xml
 */
public final class DialogReturnsRefundsBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. bind casts the incoming view to LinearLayout to fill it,
     * so another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final LinearLayout lytFCH;

    @NonNull
    public final LinearLayout lytSPYMSBF;

    @NonNull
    public final LinearLayout lytZLWT;

    /**
     * Private, so bind is the only creator, and all four children have been found before it runs.
     */
    private DialogReturnsRefundsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconClose, @NonNull LinearLayout lytFCH,
            @NonNull LinearLayout lytSPYMSBF, @NonNull LinearLayout lytZLWT) {
        this.rootView = rootView;
        this.iconClose = iconClose;
        this.lytFCH = lytFCH;
        this.lytSPYMSBF = lytSPYMSBF;
        this.lytZLWT = lytZLWT;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReturnsRefundsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes take effect only once a caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReturnsRefundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params of the
        // parent's type. Adding it is handled separately.
        View root = inflater.inflate(R.layout.dialog_returns_refunds, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReturnsRefundsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Lookups stop at the first absent view. If icon_close and lytFCH exist but lytSPYMSBF
        // does not, id holds R.id.lytSPYMSBF on exit, and lytZLWT is never searched.
        missingId: {
            id = R.id.icon_close;
            ImageView iconClose = rootView.findViewById(id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.lytFCH;
            LinearLayout lytFCH = rootView.findViewById(id);
            if (lytFCH == null) {
                break missingId;
            }

            id = R.id.lytSPYMSBF;
            LinearLayout lytSPYMSBF = rootView.findViewById(id);
            if (lytSPYMSBF == null) {
                break missingId;
            }

            id = R.id.lytZLWT;
            LinearLayout lytZLWT = rootView.findViewById(id);
            if (lytZLWT == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast requires the root passed to
            // bind to be a LinearLayout.
            return new DialogReturnsRefundsBinding((LinearLayout) rootView, iconClose, lytFCH,
                    lytSPYMSBF, lytZLWT);
        }
        // Converts the failing id into its full resource name, so the thrown message identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
