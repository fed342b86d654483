/*
 * Connects the fragment_order_all layout to code through a holder with one final field per
 * required child. inflate builds the tree and passes its root to bind. bind looks up the
 * empty-state text, a VerticalRecyclerView, the NestedScrollView stored under smartRefreshLayout,
 * and a SwipeRefreshLayout. Success yields a holder whose getRoot gives back the RelativeLayout
 * root. Any missing child makes bind throw a NullPointerException carrying that child's resource
 * name, so no partially filled holder is ever returned.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.ldrefuel.R;

public final class FragmentOrderAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * Typed as NestedScrollView. Whatever view carries R.id.smartRefreshLayout must be of that
   * class, or the lookup assignment throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOrderAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull NestedScrollView smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the root with its concrete RelativeLayout type. Callers that need layout-specific
   * methods therefore avoid a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false during inflation so the parent only sizes the root's layout
    // parameters. The conditional addView then performs the actual attach, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAllBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step records the ID before looking it up. The labelled break can then leave with id
    // already naming the view that was not found.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      NestedScrollView smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded. A root that is not a RelativeLayout fails
      // this cast.
      return new FragmentOrderAllBinding((RelativeLayout) rootView, emptyView, recyclerView,
          smartRefreshLayout, swipeRefreshLayout);
    }
    // Example: the first three views resolve and R.id.swipeRefreshLayout does not. The thrown
    // message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
