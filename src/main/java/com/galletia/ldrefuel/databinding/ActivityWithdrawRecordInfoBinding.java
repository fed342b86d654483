/*
 * Binds the activity_withdraw_record_info layout, whose root is a RelativeLayout, to its
 * recyclerView, swipeRefreshLayout and titleWithdrawRecord views. inflate creates the tree and
 * passes the root to bind, which resolves the three ids in order. bind throws if any of them is
 * missing, so a returned binding has all three.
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

public final class ActivityWithdrawRecordInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleWithdrawRecord;

  private ActivityWithdrawRecordInfoBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityWithdrawRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the layout root itself, with layout params built from
    // parent; attaching then happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order here decides the reported id: if both recyclerView and titleWithdrawRecord are
    // missing, the message names recyclerView, since the block is left at the first null.
    missingId: {
      id = R.id.recyclerView;
      // R.id.recyclerView is also bound in the ceshi1 layout, but the search covers only
      // rootView's subtree, so only this layout's view with that id is found.
      VerticalRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleWithdrawRecord;
      TemplateTitle titleWithdrawRecord = rootView.findViewById(R.id.titleWithdrawRecord);
      if (titleWithdrawRecord == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a root that is not a RelativeLayout
      // surfaces as a ClassCastException, not as a missing view.
      return new ActivityWithdrawRecordInfoBinding((RelativeLayout) rootView, recyclerView,
          swipeRefreshLayout, titleWithdrawRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
