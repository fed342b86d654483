/*
 * Binds the activity_user_info layout, exposing thirteen child views of mixed types under a
 * LinearLayout root. Both inflation paths end in bind, which resolves each id in declaration order
 * and stops at the first one missing, so a single absent view makes the whole binding fail.
 * Nothing in this class sets listeners or data; it keeps references only.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is fixed at construction and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img44;

  /**
   * Declared as AvatarCircleImageView, so its lookup in bind is assigned straight to that type. A
   * view with this id of another type would fail with ClassCastException at that assignment.
   */
  @NonNull
  public final AvatarCircleImageView ivDialogMsgPayShop;

  @NonNull
  public final RelativeLayout rlNC;

  @NonNull
  public final RelativeLayout rlSR;

  @NonNull
  public final RelativeLayout rlTX;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyBank;

  @NonNull
  public final TextView tvNC;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSR;

  /**
   * The constructor is private, so the only way to get an instance is bind, which calls it only
   * after every argument has been found.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img11,
      @NonNull ImageView img22, @NonNull ImageView img33, @NonNull ImageView img44,
      @NonNull AvatarCircleImageView ivDialogMsgPayShop, @NonNull RelativeLayout rlNC,
      @NonNull RelativeLayout rlSR, @NonNull RelativeLayout rlTX,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleMyBank,
      @NonNull TextView tvNC, @NonNull TextView tvSJH, @NonNull TextView tvSR) {
    this.rootView = rootView;
    this.img11 = img11;
    this.img22 = img22;
    this.img33 = img33;
    this.img44 = img44;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.rlNC = rlNC;
    this.rlSR = rlSR;
    this.rlTX = rlTX;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyBank = titleMyBank;
    this.tvNC = tvNC;
    this.tvSJH = tvSJH;
    this.tvSR = tvSR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null when attachToParent is false. When a parent is given, the root receives
    // that parent's layout parameters without being added to it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Thirteen lookups follow, in the same order as the constructor parameters. For example, if
      // the layout lacks rlSR, the lookups for img11 through rlNC succeed, id is set to R.id.rlSR,
      // the break skips the remaining six, and the exception names rlSR.
      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = rootView.findViewById(id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img44;
      ImageView img44 = rootView.findViewById(id);
      if (img44 == null) {
        break missingId;
      }

      // The resource name here is iv_dialog_msg_payShop, while the field is ivDialogMsgPayShop.
      // Renaming the id in the layout means updating this reference.
      id = R.id.iv_dialog_msg_payShop;
      AvatarCircleImageView ivDialogMsgPayShop = rootView.findViewById(id);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      id = R.id.rlNC;
      RelativeLayout rlNC = rootView.findViewById(id);
      if (rlNC == null) {
        break missingId;
      }

      id = R.id.rlSR;
      RelativeLayout rlSR = rootView.findViewById(id);
      if (rlSR == null) {
        break missingId;
      }

      id = R.id.rlTX;
      RelativeLayout rlTX = rootView.findViewById(id);
      if (rlTX == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMyBank;
      TemplateTitle titleMyBank = rootView.findViewById(id);
      if (titleMyBank == null) {
        break missingId;
      }

      id = R.id.tvNC;
      TextView tvNC = rootView.findViewById(id);
      if (tvNC == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSR;
      TextView tvSR = rootView.findViewById(id);
      if (tvSR == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, img11, img22, img33, img44,
          ivDialogMsgPayShop, rlNC, rlSR, rlTX, swipeRefreshLayout, titleMyBank, tvNC, tvSJH, tvSR);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // missing id by name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
