/*
 * Binds the item_recharge_record layout, whose root is a LinearLayout, to seven typed child
 * fields. Six are TextViews and one, rlReject, is a RelativeLayout. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves each child by ID, casts the root to
 * LinearLayout and builds the immutable holder; getRoot returns that root.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemRechargeRecordBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted items, this root is cast to LinearLayout in bind, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic findViewById result is assigned as a RelativeLayout. If the view with this ID is
   * another type, bind throws ClassCastException at that assignment rather than reporting it
   * missing.
   */
  @NonNull
  public final RelativeLayout rlReject;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final TextView tvRechargeType;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way in. bind calls this only after all seven lookups returned
   * non-null views.
   */
  private ItemRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlReject, @NonNull TextView tvAmount,
      @NonNull TextView tvRechargeNum, @NonNull TextView tvRechargeType,
      @NonNull TextView tvReject, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlReject = rlReject;
    this.tvAmount = tvAmount;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRechargeType = tvRechargeType;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams, so its layout_ attributes are
    // not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater with false and done below only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Checks run from rlReject to tvType in field order. For example, a layout lacking both
      // tvAmount and tvTime reports tvAmount.
      id = R.id.rlReject;
      RelativeLayout rlReject = rootView.findViewById(id);
      if (rlReject == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeNum;
      TextView tvRechargeNum = rootView.findViewById(id);
      if (tvRechargeNum == null) {
        break missingId;
      }

      id = R.id.tvRechargeType;
      TextView tvRechargeType = rootView.findViewById(id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The LinearLayout cast can still throw if the
      // root has another type.
      return new ItemRechargeRecordBinding((LinearLayout) rootView, rlReject, tvAmount,
          tvRechargeNum, tvRechargeType, tvReject, tvTime, tvType);
    }
    // The reported name has the package:type/entry form, for example
    // com.galletia.ldrefuel:id/tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
