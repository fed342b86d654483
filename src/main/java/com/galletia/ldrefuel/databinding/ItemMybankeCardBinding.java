/*
 * Binds the views of the item_mybanke_card layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id, checks it for null and, once all are found, calls the
 * private constructor. Callers can also call bind directly on a view inflated elsewhere. The root
 * must be a CardView, and the binding keeps that same object both as the private root and as the
 * public cardViewItem field.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemMybankeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bankItemLinear;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final TextView tvItemBankCardBankName;

  @NonNull
  public final TextView tvItemBankCardBankNumber;

  @NonNull
  public final TextView tvItemBankCardIsDefaultWithdraw;

  @NonNull
  public final TextView tvItemBankCardMore;

  private ItemMybankeCardBinding(@NonNull CardView rootView, @NonNull LinearLayout bankItemLinear,
      @NonNull CardView cardViewItem, @NonNull TextView tvItemBankCardBankName,
      @NonNull TextView tvItemBankCardBankNumber, @NonNull TextView tvItemBankCardIsDefaultWithdraw,
      @NonNull TextView tvItemBankCardMore) {
    this.rootView = rootView;
    this.bankItemLinear = bankItemLinear;
    this.cardViewItem = cardViewItem;
    this.tvItemBankCardBankName = tvItemBankCardBankName;
    this.tvItemBankCardBankNumber = tvItemBankCardBankNumber;
    this.tvItemBankCardIsDefaultWithdraw = tvItemBankCardIsDefaultWithdraw;
    this.tvItemBankCardMore = tvItemBankCardMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybankeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybankeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout parameters
    // for the root, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_mybanke_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybankeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bankItemLinear;
      LinearLayout bankItemLinear = rootView.findViewById(id);
      if (bankItemLinear == null) {
        break missingId;
      }

      // The root itself serves as cardViewItem, so no lookup or null check is done for it; a root
      // that is not a CardView fails here with a ClassCastException.
      CardView cardViewItem = (CardView) rootView;

      id = R.id.tv_item_bankCard_bankName;
      TextView tvItemBankCardBankName = rootView.findViewById(id);
      if (tvItemBankCardBankName == null) {
        break missingId;
      }

      id = R.id.tv_item_bankCard_bankNumber;
      TextView tvItemBankCardBankNumber = rootView.findViewById(id);
      if (tvItemBankCardBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_bankCard_isDefaultWithdraw;
      TextView tvItemBankCardIsDefaultWithdraw = rootView.findViewById(id);
      if (tvItemBankCardIsDefaultWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_item_bankCard_more;
      TextView tvItemBankCardMore = rootView.findViewById(id);
      if (tvItemBankCardMore == null) {
        break missingId;
      }

      return new ItemMybankeCardBinding((CardView) rootView, bankItemLinear, cardViewItem,
          tvItemBankCardBankName, tvItemBankCardBankNumber, tvItemBankCardIsDefaultWithdraw,
          tvItemBankCardMore);
    }
    // id still holds the id whose lookup failed, so getResourceName yields its full name, in the
    // form package:id/tv_item_bankCard_more when only the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
