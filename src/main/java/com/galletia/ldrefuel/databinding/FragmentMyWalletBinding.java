/*
 * Binds the fragment_my_wallet layout to a holder of direct view references. inflate creates the
 * tree and hands its root to bind. bind resolves four required children in a fixed order: the
 * empty-state text, the recycler, the NestedScrollView kept as smartRefreshLayout, and the
 * swipe-refresh container. If any one is absent, binding stops with a NullPointerException that
 * names it. A layout edit that drops or renames one of these IDs therefore fails when the fragment
 * binds, not later on first use.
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

public final class FragmentMyWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * Declared as NestedScrollView. The lookup for R.id.smartRefreshLayout is assigned to this type,
   * so a view of another class under that ID fails the assignment with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyWalletBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull NestedScrollView smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that fit
    // that parent type. The explicit addView below then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run top to bottom and each overwrites id first. When one returns null, the remaining
    // lookups are never tried.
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
      // All four references are non-null at this point. The root must be a RelativeLayout or this
      // cast throws.
      return new FragmentMyWalletBinding((RelativeLayout) rootView, emptyView, recyclerView,
          smartRefreshLayout, swipeRefreshLayout);
    }
    // Example: emptyView and recyclerView resolve but R.id.smartRefreshLayout does not. Then id
    // holds that constant, and getResourceName turns it into its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
