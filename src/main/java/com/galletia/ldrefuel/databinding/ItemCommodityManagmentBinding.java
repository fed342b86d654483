/*
 * Inflates the item_commodity_managment layout and holds its RelativeLayout root, eight TextViews
 * and one plain View in final public fields. The inflate overloads build the view hierarchy and
 * hand it to bind, which finds each view by id in declaration order and constructs the binding
 * only when all nine are present. If any is missing, bind throws a NullPointerException naming it,
 * so callers get either a complete binding or an exception.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemCommodityManagmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRedact;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStandUpOrDown;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vv1;

  /**
   * Private, so the only way in is bind, which has null-checked every argument; the constructor
   * just stores references and does no lookup of its own.
   */
  private ItemCommodityManagmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvRedact,
      @NonNull TextView tvShopName, @NonNull TextView tvStandUpOrDown, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View vv1) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRedact = tvRedact;
    this.tvShopName = tvShopName;
    this.tvStandUpOrDown = tvStandUpOrDown;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attaching is deferred, so root is always the
    // inflated layout; when attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_commodity_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityManagmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // Each break jumps past the return with id still set to the lookup that failed; falling
    // through to the return means none did.
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvRedact;
      TextView tvRedact = rootView.findViewById(id);
      if (tvRedact == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStandUpOrDown;
      TextView tvStandUpOrDown = rootView.findViewById(id);
      if (tvStandUpOrDown == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup: if only vv1 is absent, the eight other views are found first, then id is
      // R.id.vv1 at the break and the message names vv1's id.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      return new ItemCommodityManagmentBinding((RelativeLayout) rootView, tvDelete, tvName1,
          tvName2, tvRedact, tvShopName, tvStandUpOrDown, tvState, tvTime, vv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
