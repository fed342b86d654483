/*
 * Binds the item_product_list layout to typed fields so callers reach its child views without
 * repeated lookups. Both inflate overloads build the view tree from the layout and pass its root
 * to bind. bind resolves eight child views by ID, casts the root to RelativeLayout and builds the
 * holder. getRoot hands back that root. Instances come only from inflate or bind, because the
 * constructor is private.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class ItemProductListBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout. If the layout's top element is some other type, binding
   * fails there with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView imgShopCar;

  @NonNull
  public final TextView tvJFDK;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceYJ;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVIP;

  private ItemProductListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView img,
      @NonNull ImageView img22, @NonNull ImageView imgShopCar, @NonNull TextView tvJFDK,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceYJ, @NonNull TextView tvTitle,
      @NonNull TextView tvVIP) {
    this.rootView = rootView;
    this.img = img;
    this.img22 = img22;
    this.imgShopCar = imgShopCar;
    this.tvJFDK = tvJFDK;
    this.tvPrice = tvPrice;
    this.tvPriceYJ = tvPriceYJ;
    this.tvTitle = tvTitle;
    this.tvVIP = tvVIP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate LayoutParams. The
    // root's layout_ attributes are therefore not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching by itself; parent here only supplies
    // LayoutParams for the root. Attachment happens by hand below, so attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Lookups run in field order from img to tvVIP. If both tvPrice and tvVIP are absent,
      // tvPrice is the one reported, since its check comes first.
      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.imgShopCar;
      ImageView imgShopCar = rootView.findViewById(id);
      if (imgShopCar == null) {
        break missingId;
      }

      id = R.id.tvJFDK;
      TextView tvJFDK = rootView.findViewById(id);
      if (tvJFDK == null) {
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

      id = R.id.tvVIP;
      TextView tvVIP = rootView.findViewById(id);
      if (tvVIP == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded. A root of the wrong type
      // therefore surfaces only when all children are present.
      return new ItemProductListBinding((RelativeLayout) rootView, img, img22, imgShopCar, tvJFDK,
          tvPrice, tvPriceYJ, tvTitle, tvVIP);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.galletia.ldrefuel:id/tvVIP, so the message names the exact ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
