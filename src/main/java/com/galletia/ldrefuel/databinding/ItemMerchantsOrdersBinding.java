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

/**
 * The type Item merchants orders binding.
 */
public final class ItemMerchantsOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Declared as plain View, so any widget type carrying id vv1 satisfies bind().
   */
  @NonNull
  public final View vv1;

  private ItemMerchantsOrdersBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvName1, @NonNull TextView tvState, @NonNull TextView tvSub,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName1 = tvName1;
    this.tvState = tvState;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item merchants orders binding.
   *
   * @param inflater the inflater
   * @return the item merchants orders binding
   */
  @NonNull
  public static ItemMerchantsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params;
    // a row meant for a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item merchants orders binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item merchants orders binding
   */
  @NonNull
  public static ItemMerchantsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchants_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item merchants orders binding.
   *
   * @param rootView the root view
   * @return the item merchants orders binding
   */
  @NonNull
  public static ItemMerchantsOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Ids are checked in this order, so when several views are missing only the first one is
    // reported; once it is restored, the next call may name another.
    missingId: {
      id = R.id.tvAmount;
      // findViewById searches the root and all of its descendants and returns the first match, so
      // a nested view reusing an id also passes this check.
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so a returned binding never holds a null
      // view.
      return new ItemMerchantsOrdersBinding((RelativeLayout) rootView, tvAmount, tvName1, tvState,
          tvSub, tvTitle, tvTitle2, tvTitle3, vv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller catching that type also catches a layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
