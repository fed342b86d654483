/*
 * Binds the rights-and-interests package layout, a RelativeLayout root with a
 * VerticalRecyclerView, a SwipeRefreshLayout and a TemplateTitle, to final fields. Both inflate
 * methods end in bind, which resolves the three ids in order and throws on the first one not
 * found, so any instance has all three fields set.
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
public final class ActivityRightsAndInterestsPackageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    public final VerticalRecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TemplateTitle titleRightsAndInterestsPackage;

    private ActivityRightsAndInterestsPackageBinding(@NonNull RelativeLayout rootView,
            @NonNull VerticalRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TemplateTitle titleRightsAndInterestsPackage) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleRightsAndInterestsPackage = titleRightsAndInterestsPackage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the placement and layout parameters of
     * the root to the caller.
     */
    @NonNull
    public static ActivityRightsAndInterestsPackageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRightsAndInterestsPackageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only for creating the root's layout parameters. Passing false
        // keeps inflate returning the root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_rights_and_interests_package, parent, false);
        if (attachToParent) {
            // parent must be non-null here. When attachToParent is true, the view is added before
            // bind runs, so it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRightsAndInterestsPackageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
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

            // Checked last; reaching this lookup means recyclerView and swipeRefreshLayout were
            // both found.
            id = R.id.titleRightsAndInterestsPackage;
            TemplateTitle titleRightsAndInterestsPackage = rootView.findViewById(id);
            if (titleRightsAndInterestsPackage == null) {
                break missingId;
            }

            return new ActivityRightsAndInterestsPackageBinding((RelativeLayout) rootView,
                    recyclerView, swipeRefreshLayout, titleRightsAndInterestsPackage);
        }
        // For example, with the title missing, id is R.id.titleRightsAndInterestsPackage and the
        // message ends with id/titleRightsAndInterestsPackage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
