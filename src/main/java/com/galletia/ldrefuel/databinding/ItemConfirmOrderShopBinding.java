/*
 * Inflates the item_confirm_order_shop layout and holds its RelativeLayout root, a CheckBox and
 * three TextViews in final public fields. inflate hands the new hierarchy to bind, which finds the
 * four views by id and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemConfirmOrderShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopName;

  private ItemConfirmOrderShopBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopDistance,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDistance = tvShopDistance;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here because attach is false; attaching to a non-null
    // parent happens afterwards, before the views are bound.
    View root = inflater.inflate(R.layout.item_confirm_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // Example: with checkbox present but tvShopAddress absent, id is R.id.tvShopAddress at the
    // break, and the message names it.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopDistance;
      TextView tvShopDistance = rootView.findViewById(id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemConfirmOrderShopBinding((RelativeLayout) rootView, checkbox, tvShopAddress,
          tvShopDistance, tvShopName);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
