/*
 * Exposes the two ImageViews and the ScaleVideoView of the dialog_home_img layout through final
 * fields on a RelativeLayout root. inflate creates the tree and passes the root to bind. bind
 * locates the three children and reports the first one not found as an exception; otherwise it
 * hands them to the constructor, and callers then reach each view directly from the holder.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.ScaleVideoView;

public final class DialogHomeImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Declared as the app's own ScaleVideoView type, so bind's cast needs the layout to use that
   * widget class at this id.
   */
  @NonNull
  public final ScaleVideoView player;

  private DialogHomeImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayIcon, @NonNull ScaleVideoView player) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayIcon = ivPlayIcon;
    this.player = player;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cover, play icon and player are checked in that order. If only the player is absent, id
      // ends as R.id.player and the message names it.
      id = R.id.ivCover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = (ImageView) rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.player;
      ScaleVideoView player = (ScaleVideoView) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      return new DialogHomeImgBinding((RelativeLayout) rootView, ivCover, ivPlayIcon, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
