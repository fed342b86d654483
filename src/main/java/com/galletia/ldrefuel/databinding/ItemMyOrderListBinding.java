/*
 * Binds the item_my_order_list layout, a RelativeLayout root holding a RecyclerView and several
 * TextViews, to public final fields. Inflation goes through bind as usual, but rlItem is the root
 * view itself rather than a child found by id, so rlItem and getRoot return the same object. bind
 * throws on the first absent id, so a returned instance has every field set.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemMyOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlOderInfo;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAllXianjin;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvShopState;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so the only path to an instance is bind, after every looked-up view has been checked.
   */
  private ItemMyOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlOderInfo, @NonNull TextView tvAllCount,
      @NonNull TextView tvAllXianjin, @NonNull TextView tvConfirmReceipt, @NonNull TextView tvNo,
      @NonNull TextView tvShopState, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItem = rlItem;
    this.rlOderInfo = rlOderInfo;
    this.tvAllCount = tvAllCount;
    this.tvAllXianjin = tvAllXianjin;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvNo = tvNo;
    this.tvShopState = tvShopState;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no layout params until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent;
    // the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_my_order_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // recyclerView is checked first, so if it and any later id are both absent, recyclerView is
      // the one reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A root that is not a RelativeLayout therefore
      // throws ClassCastException at this point, after recyclerView was found but before the
      // remaining ids are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rlOderInfo;
      RelativeLayout rlOderInfo = rootView.findViewById(id);
      if (rlOderInfo == null) {
        break missingId;
      }

      id = R.id.tvAllCount;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tvAllXianjin;
      TextView tvAllXianjin = rootView.findViewById(id);
      if (tvAllXianjin == null) {
        break missingId;
      }

      id = R.id.tvConfirmReceipt;
      TextView tvConfirmReceipt = rootView.findViewById(id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvShopState;
      TextView tvShopState = rootView.findViewById(id);
      if (tvShopState == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the earlier cast already succeeded.
      return new ItemMyOrderListBinding((RelativeLayout) rootView, recyclerView, rlItem, rlOderInfo,
          tvAllCount, tvAllXianjin, tvConfirmReceipt, tvNo, tvShopState, tvSub);
    }
    // The message carries the package:type/entry name of the first absent id, for example one
    // ending in id/tvConfirmReceipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
