/*
 * Binds the replenish-energy record layout, a RelativeLayout root holding a VerticalRecyclerView,
 * a SwipeRefreshLayout and a TemplateTitle, to final fields. Both inflate methods finish in bind,
 * which looks up the three ids in that order and throws on the first absent one. Otherwise it
 * builds the binding through the private constructor.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * this class represents a view of a activity binding
 */
public final class ActivityReplenishEnergyRecordBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    public final VerticalRecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TemplateTitle titleWithdrawRecord;

    private ActivityReplenishEnergyRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull VerticalRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TemplateTitle titleWithdrawRecord) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleWithdrawRecord = titleWithdrawRecord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplenishEnergyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplenishEnergyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout parameters of the parent's type.
        // Attachment is done by hand afterwards, so that the root, not parent, is what goes to
        // bind.
        View root = inflater.inflate(R.layout.activity_replenish_energy_record, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplenishEnergyRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // If recyclerView is missing, id keeps R.id.recyclerView and neither of the other two
            // lookups runs, so the message only ever names the first missing view.
            id = R.id.recyclerView;
            VerticalRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleWithdrawRecord;
            TemplateTitle titleWithdrawRecord = rootView.findViewById(id);
            if (titleWithdrawRecord == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after the three null checks, so a root of another
            // type fails here with ClassCastException, not with the missing-view message.
            return new ActivityReplenishEnergyRecordBinding((RelativeLayout) rootView, recyclerView,
                    swipeRefreshLayout, titleWithdrawRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
