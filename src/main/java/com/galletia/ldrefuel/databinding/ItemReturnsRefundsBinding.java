/*
 * Binds the item_returns_refunds layout to eight typed child views under a RelativeLayout root.
 * These are an ImageView, a nested RelativeLayout, five TextViews and a plain View, vv1. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the children by ID
 * in field order, casts the root and builds the holder returned to callers; getRoot exposes the
 * root.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemReturnsRefundsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOrderLogo;

  /**
   * bind assigns the found view as a RelativeLayout, so a view of another type under this ID
   * throws ClassCastException rather than being reported missing.
   */
  @NonNull
  public final RelativeLayout rlOderInfo;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXianjin;

  @NonNull
  public final TextView tvYunFei;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup. Only its presence is
   * checked.
   */
  @NonNull
  public final View vv1;

  /**
   * Private constructor: bind calls it only after all eight children were found non-null.
   */
  private ItemReturnsRefundsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOrderLogo, @NonNull RelativeLayout rlOderInfo,
      @NonNull TextView tvAmout, @NonNull TextView tvSpecification, @NonNull TextView tvTitle,
      @NonNull TextView tvXianjin, @NonNull TextView tvYunFei, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgOrderLogo = imgOrderLogo;
    this.rlOderInfo = rlOderInfo;
    this.tvAmout = tvAmout;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
    this.tvXianjin = tvXianjin;
    this.tvYunFei = tvYunFei;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnsRefundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container LayoutParams, so its layout_ attributes
    // wait until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnsRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent only provides LayoutParams. addView
    // below attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_returns_refunds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnsRefundsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Checks go from imgOrderLogo to vv1. A layout missing both tvTitle and vv1 reports tvTitle,
      // as its check comes first.
      id = R.id.imgOrderLogo;
      ImageView imgOrderLogo = rootView.findViewById(id);
      if (imgOrderLogo == null) {
        break missingId;
      }

      id = R.id.rlOderInfo;
      RelativeLayout rlOderInfo = rootView.findViewById(id);
      if (rlOderInfo == null) {
        break missingId;
      }

      id = R.id.tvAmout;
      TextView tvAmout = rootView.findViewById(id);
      if (tvAmout == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXianjin;
      TextView tvXianjin = rootView.findViewById(id);
      if (tvXianjin == null) {
        break missingId;
      }

      id = R.id.tvYunFei;
      TextView tvYunFei = rootView.findViewById(id);
      if (tvYunFei == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only after every lookup passed. A root of another type still fails this
      // RelativeLayout cast.
      return new ItemReturnsRefundsBinding((RelativeLayout) rootView, imgOrderLogo, rlOderInfo,
          tvAmout, tvSpecification, tvTitle, tvXianjin, tvYunFei, vv1);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.galletia.ldrefuel:id/vv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
