/*
 * Binds the views of the item_my_commercial layout to typed fields, so callers can reach each
 * child without looking it up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each of the eight children by id, in the order of the fields, and throws
 * a NullPointerException naming the first id that is absent. The root itself must be a
 * RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.ShadowContainer;
import com.galletia.ldrefuel.R;

/**
 * The type Item my commercial binding.
 */
public final class ItemMyCommercialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  /**
   * ShadowContainer comes from com.galletia.common.widgets, so bind requires the view with id
   * llLoginInfo to be that class.
   */
  @NonNull
  public final ShadowContainer llLoginInfo;

  @NonNull
  public final TextView tvAuctionStatus;

  @NonNull
  public final TextView tvItemDistance;

  @NonNull
  public final TextView tvItemSum;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The constructor is private, so every instance comes from bind, which checks that each argument
   * is non-null first.
   */
  private ItemMyCommercialBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCover,
      @NonNull ImageView ivCover, @NonNull ShadowContainer llLoginInfo,
      @NonNull TextView tvAuctionStatus, @NonNull TextView tvItemDistance,
      @NonNull TextView tvItemSum, @NonNull TextView tvItemTag, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.llLoginInfo = llLoginInfo;
    this.tvAuctionStatus = tvAuctionStatus;
    this.tvItemDistance = tvItemDistance;
    this.tvItemSum = tvItemSum;
    this.tvItemTag = tvItemTag;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item my commercial binding.
   *
   * @param inflater the inflater
   * @return the item my commercial binding
   */
  @NonNull
  public static ItemMyCommercialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params for, so the
    // attributes of the XML root's layout_ params are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item my commercial binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item my commercial binding
   */
  @NonNull
  public static ItemMyCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it, because
    // attaching would make inflate return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_my_commercial, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item my commercial binding.
   *
   * @param rootView the root view
   * @return the item my commercial binding
   */
  @NonNull
  public static ItemMyCommercialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cvCover;
      // findViewById searches rootView and all of its descendants; a view with this id but a
      // different class fails with a ClassCastException rather than taking the missing-id path.
      CardView cvCover = rootView.findViewById(id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llLoginInfo;
      ShadowContainer llLoginInfo = rootView.findViewById(id);
      if (llLoginInfo == null) {
        break missingId;
      }

      id = R.id.tvAuctionStatus;
      TextView tvAuctionStatus = rootView.findViewById(id);
      if (tvAuctionStatus == null) {
        break missingId;
      }

      id = R.id.tvItemDistance;
      TextView tvItemDistance = rootView.findViewById(id);
      if (tvItemDistance == null) {
        break missingId;
      }

      id = R.id.tvItemSum;
      TextView tvItemSum = rootView.findViewById(id);
      if (tvItemSum == null) {
        break missingId;
      }

      id = R.id.tvItemTag;
      TextView tvItemTag = rootView.findViewById(id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      return new ItemMyCommercialBinding((RelativeLayout) rootView, cvCover, ivCover, llLoginInfo,
          tvAuctionStatus, tvItemDistance, tvItemSum, tvItemTag, tvItemTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
