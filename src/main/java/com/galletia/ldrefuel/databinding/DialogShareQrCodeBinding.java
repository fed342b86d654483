/*
 * Binds the dialog_share_qr_code layout: inflate creates the tree, and bind looks up seven
 * required views by id and wraps them with the ConstraintLayout root. Callers read the fields
 * directly and attach getRoot to their dialog.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class DialogShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline field, so bind fails with ClassCastException rather than a null if this id belongs
   * to another view type.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQRCode;

  /**
   * Declared as View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View shareNow;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only bind calls this, and only after every child was found.
   */
  private DialogShareQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivBg, @NonNull ImageView ivQRCode, @NonNull View shareNow,
      @NonNull TextView tvInviteCode, @NonNull TextView tvScan, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBg = ivBg;
    this.ivQRCode = ivQRCode;
    this.shareNow = shareNow;
    this.tvInviteCode = tvInviteCode;
    this.tvScan = tvScan;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can only size the root; the explicit addView attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with id pointing at that view.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.shareNow;
      View shareNow = rootView.findViewById(id);
      if (shareNow == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's top view is some other type.
      return new DialogShareQrCodeBinding((ConstraintLayout) rootView, guideline, ivBg, ivQRCode,
          shareNow, tvInviteCode, tvScan, tvShopName);
    }
    // If ivQRCode is missing, guideline and ivBg are found first, and the message names ivQRCode's
    // resource, not any later view that may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
