/*
 * Wraps an inflated activity_my_commercial tree and exposes its swipe-refresh container and list
 * directly. inflate delegates to bind after inflating and optionally attaching. bind accepts the
 * root only when both children exist beneath it, and otherwise throws a NullPointerException
 * naming the absent ID.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

/**
 * Holds the views of activity_my_commercial, looked up once in bind.
 */
public final class ActivityMyCommercialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyCommercialBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommercialBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view. The explicit addView below then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_commercial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommercialBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched, so after a break it identifies the missing view. For
    // example, it is R.id.recyclerView if only the list is absent.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view has to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMyCommercialBinding((LinearLayout) rootView, swipeRefreshLayout, recyclerView);
    }
    // The resource name, such as package:id/recyclerView, makes the failure message point at the
    // layout element concerned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
