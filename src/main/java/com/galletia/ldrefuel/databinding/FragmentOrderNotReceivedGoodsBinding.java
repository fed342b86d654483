/*
 * Wraps the fragment_order_not_received_goods layout. inflate produces the view tree, then bind
 * fetches the empty-state TextView, a RecyclerView and a SmartRefreshLayout by ID. The result is a
 * holder with direct references, or a NullPointerException naming the first ID that had no match.
 * Callers read the final fields instead of searching the tree again.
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

public final class FragmentOrderNotReceivedGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after confirming each view exists, so no field can be null.
   */
  private FragmentOrderNotReceivedGoodsBinding(@NonNull RelativeLayout rootView,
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
   * With no parent, the layout parameters on the XML root are not generated for any container.
   */
  @NonNull
  public static FragmentOrderNotReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNotReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching yields parameters suited to that parent. The
    // manual add that follows happens only when attachToParent is true, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_not_received_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNotReceivedGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Leaving this block always means one lookup returned null. id then holds that lookup's
    // constant, because it was assigned just before the search.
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
      // All three views exist. The cast requires the layout root to be a RelativeLayout.
      return new FragmentOrderNotReceivedGoodsBinding((RelativeLayout) rootView, emptyView,
          recyclerView, smartRefreshLayout);
    }
    // For instance, if recyclerView is absent, bind stops there. smartRefreshLayout is never
    // looked up, and the message names R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
