/*
 * Exposes the three text views of the item_mybill_list layout, under a ConstraintLayout root, as
 * typed fields. The inflate overloads create the layout and hand the root to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all three are present. The fields
 * are final and set once in the private constructor, so a binding always reflects the tree it was
 * built from.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemMybillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemMyBillAmount;

  @NonNull
  public final TextView tvItemMyBillSourceName;

  @NonNull
  public final TextView tvItemMyBillTime;

  private ItemMybillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemMyBillAmount, @NonNull TextView tvItemMyBillSourceName,
      @NonNull TextView tvItemMyBillTime) {
    this.rootView = rootView;
    this.tvItemMyBillAmount = tvItemMyBillAmount;
    this.tvItemMyBillSourceName = tvItemMyBillSourceName;
    this.tvItemMyBillTime = tvItemMyBillTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mybill_list, parent, false);
    // The root is added to parent here, after inflation, because the inflate call above never
    // attaches it; the one-argument overload passes a null parent and false, so its root gets no
    // parent layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybillListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_myBill_amount;
      TextView tvItemMyBillAmount = rootView.findViewById(id);
      if (tvItemMyBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_myBill_sourceName;
      TextView tvItemMyBillSourceName = rootView.findViewById(id);
      if (tvItemMyBillSourceName == null) {
        break missingId;
      }

      id = R.id.tv_item_myBill_time;
      TextView tvItemMyBillTime = rootView.findViewById(id);
      if (tvItemMyBillTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException if given a view that is
      // not a ConstraintLayout.
      return new ItemMybillListBinding((ConstraintLayout) rootView, tvItemMyBillAmount,
          tvItemMyBillSourceName, tvItemMyBillTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
