/*
 * Binds the payment-success dialog layout: one button, a round shop avatar of the module's
 * AvatarCircleImageView type and four text views, all looked up by ID under the root of
 * R.layout.dialog_message_pay_success. bind checks the six views in field order and builds the
 * binding only after all are non-null. The first null skips to the error path, which resolves that
 * ID to its resource name and throws NullPointerException. With attachToParent true, inflate adds
 * the new root to parent before binding, so getRoot() on the result is already a child of that
 * parent.
 */
package com.galletia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.R;
import com.galletia.common.widgets.AvatarCircleImageView;

public final class DialogMessagePaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogMsgPayCertain;

  @NonNull
  public final AvatarCircleImageView ivDialogMsgPayShop;

  @NonNull
  public final TextView tvDialogMsgPayAmount;

  @NonNull
  public final TextView tvDialogMsgPayInfoAmount;

  @NonNull
  public final TextView tvDialogMsgPayInfoCheap;

  @NonNull
  public final TextView tvDialogMsgPayShopNickName;

  private DialogMessagePaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogMsgPayCertain, @NonNull AvatarCircleImageView ivDialogMsgPayShop,
      @NonNull TextView tvDialogMsgPayAmount, @NonNull TextView tvDialogMsgPayInfoAmount,
      @NonNull TextView tvDialogMsgPayInfoCheap, @NonNull TextView tvDialogMsgPayShopNickName) {
    this.rootView = rootView;
    this.btnDialogMsgPayCertain = btnDialogMsgPayCertain;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.tvDialogMsgPayAmount = tvDialogMsgPayAmount;
    this.tvDialogMsgPayInfoAmount = tvDialogMsgPayInfoAmount;
    this.tvDialogMsgPayInfoCheap = tvDialogMsgPayInfoCheap;
    this.tvDialogMsgPayShopNickName = tvDialogMsgPayShopNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on here, so the inflater returns the layout root itself and
    // not parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_message_pay_success, parent, false);
    if (attachToParent) {
      // parent is @Nullable in the signature, but this line needs it non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagePaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.btn_dialog_msg_payCertain;
      Button btnDialogMsgPayCertain = rootView.findViewById(id);
      if (btnDialogMsgPayCertain == null) {
        break missingId;
      }

      id = R.id.iv_dialog_msg_payShop;
      // findViewById's result is cast to the declared type at this assignment. A view with this ID
      // but a different class throws ClassCastException instead of reaching the null check.
      AvatarCircleImageView ivDialogMsgPayShop = rootView.findViewById(id);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_payAmount;
      TextView tvDialogMsgPayAmount = rootView.findViewById(id);
      if (tvDialogMsgPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_payInfoAmount;
      TextView tvDialogMsgPayInfoAmount = rootView.findViewById(id);
      if (tvDialogMsgPayInfoAmount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_payInfoCheap;
      TextView tvDialogMsgPayInfoCheap = rootView.findViewById(id);
      if (tvDialogMsgPayInfoCheap == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_payShopNickName;
      TextView tvDialogMsgPayShopNickName = rootView.findViewById(id);
      if (tvDialogMsgPayShopNickName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogMessagePaySuccessBinding((LinearLayout) rootView, btnDialogMsgPayCertain,
          ivDialogMsgPayShop, tvDialogMsgPayAmount, tvDialogMsgPayInfoAmount,
          tvDialogMsgPayInfoCheap, tvDialogMsgPayShopNickName);
    }
    // id still holds the ID of the lookup that failed. For example, if only
    // tv_dialog_msg_payInfoCheap is absent, the first four checks pass, id was last set to that
    // ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
