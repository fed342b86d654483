/*
 * Binds the item_bonus_record layout, a LinearLayout row of five text views, to typed fields.
 * inflate builds the row and forwards its root to bind; bind looks the five IDs up in a fixed
 * order and throws at the first missing one, so a binding is only created when all five are
 * present.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemBonusRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMQ;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemBonusRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualAmount, @NonNull TextView tvAmount, @NonNull TextView tvMQ,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvActualAmount = tvActualAmount;
    this.tvAmount = tvAmount;
    this.tvMQ = tvMQ;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params at inflation; attaching is done by addView afterwards and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bonus_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is tvActualAmount, tvAmount, tvMQ, tvName, tvTime; when several are missing,
      // the earliest in that order is reported.
      id = R.id.tvActualAmount;
      TextView tvActualAmount = rootView.findViewById(id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMQ;
      TextView tvMQ = rootView.findViewById(id);
      if (tvMQ == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five lookups passed; the root is cast to LinearLayout and throws ClassCastException if
      // it is another type.
      return new ItemBonusRecordBinding((LinearLayout) rootView, tvActualAmount, tvAmount, tvMQ,
          tvName, tvTime);
    }
    // id holds the failing ID, so the exception text ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
