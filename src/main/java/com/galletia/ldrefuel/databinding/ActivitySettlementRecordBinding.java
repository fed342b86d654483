/*
 * Binds activity_settlement_record, a RelativeLayout root holding a VerticalRecyclerView, a
 * SwipeRefreshLayout and a TemplateTitle. inflate passes the root to bind, which looks up the
 * three children in order. Bind builds the binding only if all three are present and otherwise
 * throws with the missing id's name.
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

public final class ActivitySettlementRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id constants are shared across layouts, so R.id.recyclerView is the same id that
   * ActivitySearchNewsBinding binds as a plain RecyclerView. Here the layout must place a
   * VerticalRecyclerView or subclass under it.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleSettlementRecord;

  private ActivitySettlementRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleSettlementRecord) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleSettlementRecord = titleSettlementRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only. attachToParent true adds the view afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settlement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks to the throw with id still naming that view. So when several views
    // are missing, recyclerView is reported before swipeRefreshLayout and titleSettlementRecord.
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

      id = R.id.titleSettlementRecord;
      TemplateTitle titleSettlementRecord = rootView.findViewById(id);
      if (titleSettlementRecord == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only once every child is found, so a wrong root class
      // surfaces as a ClassCastException rather than the missing-view message.
      return new ActivitySettlementRecordBinding((RelativeLayout) rootView, recyclerView,
          swipeRefreshLayout, titleSettlementRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
