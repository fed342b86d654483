/*
 * Binds the returns-and-refunds layout to eleven final view fields: a Button, an EditText, an
 * ImageView, a LinearLayout, a BGASortableNinePhotoLayout from the photopicker library, a
 * VerticalRecyclerView, a RelativeLayout, a TemplateTitle and three TextViews. Callers either
 * inflate the layout or hand an existing root to bind. bind checks all eleven ids in order and
 * either throws, naming the first missing one, or calls the private constructor. Every public
 * field is therefore non-null on any instance that exists.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * this class represents a view of a activity binding
 */
public final class ActivityReturnsRefundsBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the incoming root to RelativeLayout only after all eleven
     * child lookups pass.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final Button btnSubmit;

    public final EditText edtDescribe;

    public final ImageView imgRight;

    public final LinearLayout llDescribe;

    /**
     * Found by id like the other fields. bind's typed assignment requires the view under
     * photoLayout to be a BGASortableNinePhotoLayout; otherwise it throws ClassCastException
     * instead of the missing-view error.
     */
    public final BGASortableNinePhotoLayout photoLayout;

    public final VerticalRecyclerView recyclerView;

    public final RelativeLayout rlType;

    public final TemplateTitle titleReturns;

    public final TextView tvTag;

    public final TextView tvTheReturnReason;

    public final TextView tvType;

    /**
     * Private, so instances come only from bind. It copies twelve already-checked references and
     * does no validation of its own.
     */
    private ActivityReturnsRefundsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText edtDescribe, @NonNull ImageView imgRight,
            @NonNull LinearLayout llDescribe, @NonNull BGASortableNinePhotoLayout photoLayout,
            @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlType,
            @NonNull TemplateTitle titleReturns, @NonNull TextView tvTag,
            @NonNull TextView tvTheReturnReason, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtDescribe = edtDescribe;
        this.imgRight = imgRight;
        this.llDescribe = llDescribe;
        this.photoLayout = photoLayout;
        this.recyclerView = recyclerView;
        this.rlType = rlType;
        this.titleReturns = titleReturns;
        this.tvTag = tvTag;
        this.tvTheReturnReason = tvTheReturnReason;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReturnsRefundsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout parameters until the caller places
        // it, for example by passing getRoot to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReturnsRefundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. Attaching separately keeps the inflated
        // root, rather than parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.activity_returns_refunds, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The view is added before
            // bind runs, so it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReturnsRefundsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // btnSubmit is checked first; if both it and a later view are missing, only
            // btnSubmit's id reaches the exception message.
            id = R.id.btnSubmit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edtDescribe;
            EditText edtDescribe = rootView.findViewById(id);
            if (edtDescribe == null) {
                break missingId;
            }

            id = R.id.imgRight;
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.llDescribe;
            LinearLayout llDescribe = rootView.findViewById(id);
            if (llDescribe == null) {
                break missingId;
            }

            id = R.id.photoLayout;
            BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            VerticalRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlType;
            RelativeLayout rlType = rootView.findViewById(id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.titleReturns;
            TemplateTitle titleReturns = rootView.findViewById(id);
            if (titleReturns == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTheReturnReason;
            TextView tvTheReturnReason = rootView.findViewById(id);
            if (tvTheReturnReason == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            return new ActivityReturnsRefundsBinding((RelativeLayout) rootView, btnSubmit, edtDescribe,
                    imgRight, llDescribe, photoLayout, recyclerView, rlType, titleReturns, tvTag,
                    tvTheReturnReason, tvType);
        }
        // id holds the last id assigned before the break, so the message names exactly the lookup
        // that returned null. For example, a layout without tvTheReturnReason fails on the tenth
        // lookup, and the message ends with id/tvTheReturnReason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
