/*
 * Binds the dialog_choose_pic layout, a LinearLayout holding three TextViews, to final fields so a
 * caller can wire handlers without searching the tree. inflate builds the tree and calls bind, and
 * bind resolves the three children in a fixed order, throwing on the first one absent. The
 * constructor only stores references. Nothing is cached, so each call returns a new holder over
 * its own views.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelChoose;

  @NonNull
  public final TextView tvChooseFromPhotoAlbum;

  @NonNull
  public final TextView tvTakePicture;

  private DialogChoosePicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelChoose, @NonNull TextView tvChooseFromPhotoAlbum,
      @NonNull TextView tvTakePicture) {
    this.rootView = rootView;
    this.tvCancelChoose = tvCancelChoose;
    this.tvChooseFromPhotoAlbum = tvChooseFromPhotoAlbum;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. With true, inflate would return the parent
    // instead of the new root, and bind would then receive the parent. Adding the view below keeps
    // bind's input the inflated root.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // cancel text first. The snake_case ids map to camelCase fields.
      id = R.id.tv_cancel_choose;
      TextView tvCancelChoose = (TextView) rootView.findViewById(id);
      if (tvCancelChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_photo_album;
      TextView tvChooseFromPhotoAlbum = (TextView) rootView.findViewById(id);
      if (tvChooseFromPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_picture;
      TextView tvTakePicture = (TextView) rootView.findViewById(id);
      if (tvTakePicture == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, so none of the fields is null.
      return new DialogChoosePicBinding((LinearLayout) rootView, tvCancelChoose,
          tvChooseFromPhotoAlbum, tvTakePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
