/*
 * Gives typed access to one ImageView and four TextViews of the item_new_account_balance layout,
 * whose root is a ConstraintLayout. bind is the only place a binding is created. The inflate
 * overloads inflate the layout and call bind, and callers holding an already inflated root can
 * call it directly. Lookups run in field order, and the first one that returns null decides which
 * id the error names.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemNewAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceChangeAmount;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvDate;

  private ItemNewAccountBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDecoration, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceChangeAmount, @NonNull TextView tvBalanceType,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivDecoration = ivDecoration;
    this.tvBalance = tvBalance;
    this.tvBalanceChangeAmount = tvBalanceChangeAmount;
    this.tvBalanceType = tvBalanceType;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAccountBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each id must appear somewhere
      // in the tree but not necessarily as a direct child.
      id = R.id.ivDecoration;
      ImageView ivDecoration = rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceChangeAmount;
      TextView tvBalanceChangeAmount = rootView.findViewById(id);
      if (tvBalanceChangeAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceType;
      TextView tvBalanceType = rootView.findViewById(id);
      if (tvBalanceType == null) {
        break missingId;
      }

      // tvDate is checked last, so if both ivDecoration and tvDate are missing, the exception
      // names ivDecoration.
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemNewAccountBalanceBinding((ConstraintLayout) rootView, ivDecoration, tvBalance,
          tvBalanceChangeAmount, tvBalanceType, tvDate);
    }
    // Reaching this line means one lookup failed. bind throws a NullPointerException carrying the
    // resource name instead of returning null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
