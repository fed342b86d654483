/*
 * Wraps an inflated dialog_advertising layout so callers reach its RoundedImageView, its ImageView
 * and two RelativeLayouts through typed final fields instead of repeated lookups. The inflate
 * overloads build the view tree and hand its root to bind. bind resolves each child by id, checks
 * that it exists, and passes everything to the private constructor. getRoot returns that same
 * root, and the fields keep pointing at the views of that one inflation.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class DialogAdvertisingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * Holds the same object as rootView, because bind assigns the root to both instead of looking
   * this view up by id.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private DialogAdvertisingBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView img,
      @NonNull ImageView imgDel, @NonNull RelativeLayout rlDialog, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.img = img;
    this.imgDel = imgDel;
    this.rlDialog = rlDialog;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // the parent without adding the root to it. The add happens below only when asked, and a true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found. For example, if imgDel is absent, id equals R.id.imgDel and the message reports that
    // resource name.
    missingId: {
      id = R.id.img;
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDel;
      ImageView imgDel = (ImageView) rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.rlDialog;
      RelativeLayout rlDialog = (RelativeLayout) rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      // The root layout itself is the rlItem view
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new DialogAdvertisingBinding((RelativeLayout) rootView, img, imgDel, rlDialog, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
