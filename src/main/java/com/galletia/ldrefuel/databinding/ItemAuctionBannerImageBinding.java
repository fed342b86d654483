/*
 * Wraps the item_auction_banner_image layout, whose root is a single RoundedImageView, and hands
 * that one view out both as the root and as the image field. Callers either inflate the layout,
 * which then runs bind on the new root, or call bind on a view they already hold.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class ItemAuctionBannerImageBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView image;

  private ItemAuctionBannerImageBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it; attaching,
    // when asked, is done separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auction_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionBannerImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, and a root of any other type fails this cast with
    // ClassCastException.
    RoundedImageView image = (RoundedImageView) rootView;
    return new ItemAuctionBannerImageBinding((RoundedImageView) rootView, image);
  }
}
