/*
 * Wraps the dialog_product_details layout so callers reach its fourteen child views through typed
 * final fields instead of repeated lookups. A caller either calls inflate, which builds the tree
 * and hands it to bind, or passes an already built tree straight to bind. bind resolves every
 * child by id in a fixed order and stops at the first one that is absent. Only after all lookups
 * succeed does it run the private constructor, so an instance never holds a null field. getRoot
 * returns the RelativeLayout that the whole tree hangs from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

/**
 * A view binding class for the layout file: dialog_product_details.xml
 */
public final class DialogProductDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by
     * casting the view it was given, so a root of any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the makeramen rounded image view, so the layout element with this id must be that
     * class or extend it, or the assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView imgLogo;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout lytPlusMinusPanel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlSL;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final TextView tvInventory;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvXianJin;

    /**
     * Held only as a plain View, so any widget type carrying this id satisfies bind.
     */
    @NonNull
    public final View vv0;

    /**
     * Private, so bind is the only path that creates an instance, and each argument has already
     * been checked for null before it gets here.
     */
    private DialogProductDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView imgLogo, @NonNull ImageView ivMinus,
            @NonNull ImageView ivPlus, @NonNull LinearLayout llBottom,
            @NonNull RelativeLayout lytPlusMinusPanel, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlSL, @NonNull TextView tvCount, @NonNull TextView tvGoPay,
            @NonNull TextView tvInventory, @NonNull TextView tvNum, @NonNull TextView tvTag,
            @NonNull TextView tvXianJin, @NonNull View vv0) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llBottom = llBottom;
        this.lytPlusMinusPanel = lytPlusMinusPanel;
        this.recyclerView = recyclerView;
        this.rlSL = rlSL;
        this.tvCount = tvCount;
        this.tvGoPay = tvGoPay;
        this.tvInventory = tvInventory;
        this.tvNum = tvNum;
        this.tvTag = tvTag;
        this.tvXianJin = tvXianJin;
        this.vv0 = vv0;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes have no container to build params
        // from. The caller gets a detached tree that takes its sizing from whatever it is later
        // added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params of the
        // parent's type for the root without adding it. Any attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_product_details, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. In that case parent must be non-null,
            // because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductDetailsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the error path,
        // with id still holding the id that failed. For example, if imgLogo and ivMinus are found
        // but ivPlus is not, id equals R.id.ivPlus when the block exits.
        missingId: {
            id = R.id.imgLogo;
            // findViewById searches rootView itself and all its descendants, so each bound view
            // may sit at any depth under the root.
            RoundedImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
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

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.lytPlusMinusPanel;
            RelativeLayout lytPlusMinusPanel = rootView.findViewById(id);
            if (lytPlusMinusPanel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlSL;
            RelativeLayout rlSL = rootView.findViewById(id);
            if (rlSL == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvGoPay;
            TextView tvGoPay = rootView.findViewById(id);
            if (tvGoPay == null) {
                break missingId;
            }

            id = R.id.tvInventory;
            TextView tvInventory = rootView.findViewById(id);
            if (tvInventory == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvXianJin;
            TextView tvXianJin = rootView.findViewById(id);
            if (tvXianJin == null) {
                break missingId;
            }

            id = R.id.vv0;
            View vv0 = rootView.findViewById(id);
            if (vv0 == null) {
                break missingId;
            }

            // Reached only once all fourteen lookups have succeeded. The cast requires the view
            // passed to bind to be a RelativeLayout.
            return new DialogProductDetailsBinding((RelativeLayout) rootView, imgLogo, ivMinus,
                    ivPlus, llBottom, lytPlusMinusPanel, recyclerView, rlSL, tvCount, tvGoPay,
                    tvInventory, tvNum, tvTag, tvXianJin, vv0);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
