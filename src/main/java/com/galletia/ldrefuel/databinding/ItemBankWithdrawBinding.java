/*
 * Binds the item_bank_withdraw layout, a LinearLayout row with a checkbox and two text views, to
 * typed fields. inflate creates the row and hands it to bind; bind looks up the checkbox and the
 * two text views by ID and throws, naming the ID, at the first one missing. The tvItemSortType
 * field is not looked up but is the root layout itself, so it and getRoot return the same object.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemBankWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkPopupWithdrawChecked;

  /**
   * Same object as rootView, set from the root in bind rather than found among its children.
   */
  @NonNull
  public final LinearLayout tvItemSortType;

  @NonNull
  public final TextView tvPopupWithdrawBank;

  @NonNull
  public final TextView tvPopupWithdrawTimeLimit;

  private ItemBankWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkPopupWithdrawChecked, @NonNull LinearLayout tvItemSortType,
      @NonNull TextView tvPopupWithdrawBank, @NonNull TextView tvPopupWithdrawTimeLimit) {
    this.rootView = rootView;
    this.chkPopupWithdrawChecked = chkPopupWithdrawChecked;
    this.tvItemSortType = tvItemSortType;
    this.tvPopupWithdrawBank = tvPopupWithdrawBank;
    this.tvPopupWithdrawTimeLimit = tvPopupWithdrawTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_bank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankWithdrawBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chk_popup_withdraw_checked;
      CheckBox chkPopupWithdrawChecked = rootView.findViewById(id);
      if (chkPopupWithdrawChecked == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as is, so this step can never break out,
      // and a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout tvItemSortType = (LinearLayout) rootView;

      id = R.id.tv_popup_withdraw_bank;
      TextView tvPopupWithdrawBank = rootView.findViewById(id);
      if (tvPopupWithdrawBank == null) {
        break missingId;
      }

      id = R.id.tv_popup_withdraw_timeLimit;
      TextView tvPopupWithdrawTimeLimit = rootView.findViewById(id);
      if (tvPopupWithdrawTimeLimit == null) {
        break missingId;
      }

      return new ItemBankWithdrawBinding((LinearLayout) rootView, chkPopupWithdrawChecked,
          tvItemSortType, tvPopupWithdrawBank, tvPopupWithdrawTimeLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
