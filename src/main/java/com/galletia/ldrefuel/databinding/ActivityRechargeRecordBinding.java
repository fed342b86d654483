/*
 * Binds the recharge-record layout, whose root is a RelativeLayout, to typed references for an
 * empty-state TextView, a vertical recycler view, a SwipeRefreshLayout and a TemplateTitle.
 * inflate creates the tree and calls bind, which either finds every required ID or throws for the
 * first one missing.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * The list is a VerticalRecyclerView from an imported widget library, so a plain RecyclerView
   * with this ID would throw ClassCastException at the lookup.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleWithdrawRecord;

  private ActivityRechargeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull VerticalRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleWithdrawRecord) {
    this.rootView = rootView;
    this.emptyView = emptyView;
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
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only shapes layout parameters; attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to the ID that was not found.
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

      // The view given to bind must be a RelativeLayout, or the cast throws.
      return new ActivityRechargeRecordBinding((RelativeLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout, titleWithdrawRecord);
    }
    // The message names one view, the first missing in lookup order. For example, if emptyView is
    // absent, the message ends with id/emptyView even if the later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
