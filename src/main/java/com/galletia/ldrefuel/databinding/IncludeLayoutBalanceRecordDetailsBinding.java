/*
 * Holds the six TextViews of the include_layout_balance_record_details layout. inflate requires a
 * parent, lets the inflater add the layout's contents straight into it, then binds against that
 * parent, so the parent becomes the root returned by getRoot. bind checks the six ids in a fixed
 * order and throws with the name of the first absent one. No overload takes a null or missing
 * parent, so the layout cannot be inflated standalone through this class.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

import java.util.Objects;

public final class IncludeLayoutBalanceRecordDetailsBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever view was passed to bind, which
   * after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMyBillItemBalance;

  @NonNull
  public final TextView tvMyBillItemDes;

  @NonNull
  public final TextView tvMyBillItemFreezeAccount;

  @NonNull
  public final TextView tvMyBillItemMoney;

  @NonNull
  public final TextView tvMyBillItemTime;

  @NonNull
  public final TextView tvMyBillItemTitle;

  private IncludeLayoutBalanceRecordDetailsBinding(@NonNull View rootView,
      @NonNull TextView tvMyBillItemBalance, @NonNull TextView tvMyBillItemDes,
      @NonNull TextView tvMyBillItemFreezeAccount, @NonNull TextView tvMyBillItemMoney,
      @NonNull TextView tvMyBillItemTime, @NonNull TextView tvMyBillItemTitle) {
    this.rootView = rootView;
    this.tvMyBillItemBalance = tvMyBillItemBalance;
    this.tvMyBillItemDes = tvMyBillItemDes;
    this.tvMyBillItemFreezeAccount = tvMyBillItemFreezeAccount;
    this.tvMyBillItemMoney = tvMyBillItemMoney;
    this.tvMyBillItemTime = tvMyBillItemTime;
    this.tvMyBillItemTitle = tvMyBillItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link IncludeLayoutBalanceRecordDetailsBinding} in the root of {@code parent}.
   */
  @NonNull
  public static IncludeLayoutBalanceRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before anything is inflated. Both
    // the attach and the later bind depend on parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the inflated views
    // become children of parent and the returned view is not needed.
    inflater.inflate(R.layout.include_layout_balance_record_details, parent);
    // Binds on parent, not on an inflated child. The id lookups therefore also search any children
    // parent already had, and findViewById returns the first match it reaches.
    return bind(parent);
  }

  @NonNull
  public static IncludeLayoutBalanceRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_myBillItem_balance;
      TextView tvMyBillItemBalance = rootView.findViewById(id);
      if (tvMyBillItemBalance == null) {
        break missingId;
      }

      id = R.id.tv_myBillItem_des;
      TextView tvMyBillItemDes = rootView.findViewById(id);
      if (tvMyBillItemDes == null) {
        break missingId;
      }

      id = R.id.tv_myBillItem_freezeAccount;
      TextView tvMyBillItemFreezeAccount = rootView.findViewById(id);
      if (tvMyBillItemFreezeAccount == null) {
        break missingId;
      }

      id = R.id.tv_myBillItem_money;
      TextView tvMyBillItemMoney = rootView.findViewById(id);
      if (tvMyBillItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_myBillItem_time;
      TextView tvMyBillItemTime = rootView.findViewById(id);
      if (tvMyBillItemTime == null) {
        break missingId;
      }

      id = R.id.tv_myBillItem_title;
      TextView tvMyBillItemTitle = rootView.findViewById(id);
      if (tvMyBillItemTitle == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type is accepted here and no ClassCastException
      // can arise.
      return new IncludeLayoutBalanceRecordDetailsBinding(rootView, tvMyBillItemBalance,
          tvMyBillItemDes, tvMyBillItemFreezeAccount, tvMyBillItemMoney, tvMyBillItemTime,
          tvMyBillItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
