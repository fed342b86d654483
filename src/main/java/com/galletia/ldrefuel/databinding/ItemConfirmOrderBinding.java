/*
 * Inflates the item_confirm_order layout and keeps its RelativeLayout root in final public fields,
 * together with a RoundedImageView, a nested RelativeLayout and five TextViews. Calls flow from
 * inflate to bind to the private constructor; bind checks the seven views one after another and
 * only then builds the object. A missing view makes bind throw a NullPointerException with the
 * resource name of the id it could not find.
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

public final class ItemConfirmOrderBinding implements ViewBinding {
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

  private ItemConfirmOrderBinding(@NonNull RelativeLayout rootView,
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
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent; the parent receives the root only when attachToParent is
   * true, and must then be non-null.
   */
  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // id is declared outside the labelled block so its last value survives the break and can be
    // reported after the block.
    missingId: {
      id = R.id.imgOrderLogo;
      // The declared RoundedImageView type fixes the cast on the generic findViewById result; a
      // view with this id but a different class throws ClassCastException rather than breaking
      // out.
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

      // rootView must be a RelativeLayout for this cast to succeed; bind called on a view of
      // another class fails here with ClassCastException.
      return new ItemConfirmOrderBinding((RelativeLayout) rootView, imgOrderLogo, rlOderInfoSingle,
          tvAmout, tvSpecification, tvTitle, tvXianjin, tvYunFei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
