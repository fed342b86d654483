/*
 * Binds the eight child views of the item_my_order_list_product layout, whose root must be a
 * RelativeLayout, to public final fields. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up each id in a fixed order and constructs an instance only when
 * all eight are found, so a returned instance never holds a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class ItemMyOrderListProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgOrderLogo;

  @NonNull
  public final RelativeLayout rlOderInfo;

  @NonNull
  public final RelativeLayout rlOderInfoSingle;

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
   * Private, so bind is the only caller and passes only views it has already checked for null.
   */
  private ItemMyOrderListProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgOrderLogo, @NonNull RelativeLayout rlOderInfo,
      @NonNull RelativeLayout rlOderInfoSingle, @NonNull TextView tvAmout,
      @NonNull TextView tvSpecification, @NonNull TextView tvTitle, @NonNull TextView tvXianjin,
      @NonNull TextView tvYunFei) {
    this.rootView = rootView;
    this.imgOrderLogo = imgOrderLogo;
    this.rlOderInfo = rlOderInfo;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.tvAmout = tvAmout;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
    this.tvXianjin = tvXianjin;
    this.tvYunFei = tvYunFei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes produce no layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; the parent
    // only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_my_order_list_product, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderListProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The first absent id in this order is the one reported: with both rlOderInfoSingle and
      // tvTitle missing, the message names rlOderInfoSingle.
      id = R.id.imgOrderLogo;
      RoundedImageView imgOrderLogo = rootView.findViewById(id);
      if (imgOrderLogo == null) {
        break missingId;
      }

      id = R.id.rlOderInfo;
      RelativeLayout rlOderInfo = rootView.findViewById(id);
      if (rlOderInfo == null) {
        break missingId;
      }

      id = R.id.rlOderInfoSingle;
      RelativeLayout rlOderInfoSingle = rootView.findViewById(id);
      if (rlOderInfoSingle == null) {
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

      // The root is cast only after every lookup has passed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemMyOrderListProductBinding((RelativeLayout) rootView, imgOrderLogo, rlOderInfo,
          rlOderInfoSingle, tvAmout, tvSpecification, tvTitle, tvXianjin, tvYunFei);
    }
    // getResourceName returns the package:type/entry form, so a missing tvAmout gives a message
    // ending in id/tvAmout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
