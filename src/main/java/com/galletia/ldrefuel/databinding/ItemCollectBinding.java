/*
 * Binds the item_collect layout, a RelativeLayout row with a RoundedImageView, a CheckBox, a
 * nested RelativeLayout and three text views, to typed fields. inflate creates the row and
 * delegates to bind, which resolves the six child IDs in declaration order and throws naming the
 * first absent one. A returned binding therefore always carries all six views alongside the root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgLog;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final RelativeLayout rlOderInfoSingle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceYJ;

  @NonNull
  public final TextView tvTitle;

  private ItemCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLog, @NonNull CheckBox rbtn,
      @NonNull RelativeLayout rlOderInfoSingle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceYJ, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLog = imgLog;
    this.rbtn = rbtn;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.tvPrice = tvPrice;
    this.tvPriceYJ = tvPriceYJ;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true then adds the
    // row and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Order of checks is imgLog, rbtn, rlOderInfoSingle, tvPrice, tvPriceYJ, tvTitle; the first
      // missing one in this order is the one reported.
      id = R.id.imgLog;
      RoundedImageView imgLog = rootView.findViewById(id);
      if (imgLog == null) {
        break missingId;
      }

      id = R.id.rbtn;
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.rlOderInfoSingle;
      // findViewById also checks the root itself, so this resolves to whichever view in the tree
      // carries the rlOderInfoSingle ID.
      RelativeLayout rlOderInfoSingle = rootView.findViewById(id);
      if (rlOderInfoSingle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceYJ;
      TextView tvPriceYJ = rootView.findViewById(id);
      if (tvPriceYJ == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all six views found; the root is cast to RelativeLayout and any other
      // root type throws.
      return new ItemCollectBinding((RelativeLayout) rootView, imgLog, rbtn, rlOderInfoSingle,
          tvPrice, tvPriceYJ, tvTitle);
    }
    // The failed id becomes its package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
