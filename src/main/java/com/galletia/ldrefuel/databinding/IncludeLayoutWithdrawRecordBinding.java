/*
 * Holds typed references to a RecyclerView, a SmartRefreshLayout and a TextView in the
 * include_layout_withdraw_record layout, rooted at a LinearLayout. inflate builds the tree and
 * passes its root to bind. bind finds the three views by id in a fixed order and throws, naming
 * the first one missing.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galletia.ldrefuel.R;

public final class IncludeLayoutWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerWithdrawRecordList;

  @NonNull
  public final SmartRefreshLayout refreshLayoutWithdrawRecord;

  @NonNull
  public final TextView tvNoDataHintWithDraw;

  private IncludeLayoutWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerWithdrawRecordList,
      @NonNull SmartRefreshLayout refreshLayoutWithdrawRecord,
      @NonNull TextView tvNoDataHintWithDraw) {
    this.rootView = rootView;
    this.recyclerWithdrawRecordList = recyclerWithdrawRecordList;
    this.refreshLayoutWithdrawRecord = refreshLayoutWithdrawRecord;
    this.tvNoDataHintWithDraw = tvNoDataHintWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent, when given, only supplies layout params, and the addView
    // below attaches manually.
    View root = inflater.inflate(R.layout.include_layout_withdraw_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_withdraw_record_list;
      RecyclerView recyclerWithdrawRecordList = rootView.findViewById(id);
      if (recyclerWithdrawRecordList == null) {
        break missingId;
      }

      id = R.id.refreshLayout_withdraw_record;
      SmartRefreshLayout refreshLayoutWithdrawRecord = rootView.findViewById(id);
      if (refreshLayoutWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tvNoDataHintWithDraw;
      TextView tvNoDataHintWithDraw = rootView.findViewById(id);
      if (tvNoDataHintWithDraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeLayoutWithdrawRecordBinding((LinearLayout) rootView,
          recyclerWithdrawRecordList, refreshLayoutWithdrawRecord, tvNoDataHintWithDraw);
    }
    // For example, if recycler_withdraw_record_list is found but refreshLayout_withdraw_record is
    // not, id is R.id.refreshLayout_withdraw_record and the message ends with
    // package:id/refreshLayout_withdraw_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
