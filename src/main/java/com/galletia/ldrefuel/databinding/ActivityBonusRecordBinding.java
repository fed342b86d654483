/*
 * Binds the bonus record layout, whose top view is a RelativeLayout, to four typed child fields.
 * inflate creates the tree from the layout resource and passes its top view to bind. bind looks up
 * each child by id, in field order, and either builds the binding or throws on the first id it
 * cannot find. After construction every field holds the view that was found, and getRoot is what a
 * caller installs as content.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * create：解析bingding
 */
public final class ActivityBonusRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a RelativeLayout or the cast in bind
   * fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * Typed as NestedScrollView, so callers get scroll-view methods through this field whatever its
   * name suggests.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleWithdrawRecord;

  private ActivityBonusRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull NestedScrollView smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleWithdrawRecord) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleWithdrawRecord = titleWithdrawRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the returned view is the
    // layout's own top, not the parent.
    View root = inflater.inflate(R.layout.activity_bonus_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusRecordBinding bind(@NonNull View rootView) {
    int id;
    // Label used as a goto: any failed lookup jumps past the return straight to the exception code
    // below.
    missingId: {
      id = R.id.recyclerView;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of yielding null.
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

      id = R.id.titleWithdrawRecord;
      TemplateTitle titleWithdrawRecord = rootView.findViewById(id);
      if (titleWithdrawRecord == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so the constructor never sees null.
      return new ActivityBonusRecordBinding((RelativeLayout) rootView, recyclerView,
          smartRefreshLayout, swipeRefreshLayout, titleWithdrawRecord);
    }
    // Turns the numeric id left by the last step into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
