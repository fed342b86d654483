/*
 * Binds the activity_commodity_management layout, whose root is a LinearLayout, to three final
 * view fields. Either inflate overload inflates the layout and passes the result to bind. bind
 * checks each required ID in turn and throws with the resource name of the first one missing.
 * Otherwise it builds the object through the private constructor.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityCommodityManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the library's VerticalRecyclerView, so the view with this ID must be that type or
   * a subclass. Any other type makes the lookup in bind fail with ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleCommodity;

  private ActivityCommodityManagementBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleCommodity) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleCommodity = titleCommodity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commodity_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityManagementBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its ID is reported.
    int id;
    // Lookups run in field-name order. Only the error message depends on that order, since it
    // names the first missing ID.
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

      id = R.id.titleCommodity;
      TemplateTitle titleCommodity = rootView.findViewById(id);
      if (titleCommodity == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityCommodityManagementBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, titleCommodity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
