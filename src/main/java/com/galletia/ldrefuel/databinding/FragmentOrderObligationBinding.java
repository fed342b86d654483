/*
 * Wraps the fragment_order_obligation layout in a holder of typed references. inflate creates the
 * views and calls bind. bind requires an empty-state text, a RecyclerView and a SmartRefreshLayout
 * to exist under the root. If all are present, their references become final fields. Otherwise a
 * NullPointerException reports the first missing ID.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galletia.ldrefuel.R;

public final class FragmentOrderObligationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Called only from bind after every lookup succeeds, so the stored references are never null.
   */
  private FragmentOrderObligationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the XML root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentOrderObligationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderObligationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only shapes layout parameters during inflation. The add below
    // performs the attach and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_obligation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderObligationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run emptyView, then recyclerView, then smartRefreshLayout. A null result breaks out
    // immediately, leaving later IDs unchecked.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      // All three children resolved. The layout root has to be a RelativeLayout for this cast to
      // succeed.
      return new FragmentOrderObligationBinding((RelativeLayout) rootView, emptyView, recyclerView,
          smartRefreshLayout);
    }
    // Example: emptyView resolves and recyclerView does not. Then id equals R.id.recyclerView, and
    // its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
