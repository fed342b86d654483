/*
 * Binds the seven child views of the item_my_order_details layout, whose root must be a
 * RelativeLayout, to public final fields. Both inflate overloads end in bind, which looks up each
 * id in turn and builds an instance only when all of them are present, so every field of a
 * returned instance is non-null.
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

public final class ItemMyOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgOrderLogo;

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
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemMyOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgOrderLogo, @NonNull RelativeLayout rlOderInfoSingle,
      @NonNull TextView tvAmout, @NonNull TextView tvSpecification, @NonNull TextView tvTitle,
      @NonNull TextView tvXianjin, @NonNull TextView tvYunFei) {
    this.rootView = rootView;
    this.imgOrderLogo = imgOrderLogo;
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
  public static ItemMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; the
    // parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_my_order_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one is reported: if tvAmout and
      // tvYunFei are both missing, the message names tvAmout.
      id = R.id.imgOrderLogo;
      RoundedImageView imgOrderLogo = rootView.findViewById(id);
      if (imgOrderLogo == null) {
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

      // The RelativeLayout cast happens only after all seven lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ItemMyOrderDetailsBinding((RelativeLayout) rootView, imgOrderLogo,
          rlOderInfoSingle, tvAmout, tvSpecification, tvTitle, tvXianjin, tvYunFei);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/tvYunFei
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
