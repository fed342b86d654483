/*
 * Binds the two-button message dialog layout by looking up cancel and confirm buttons and a
 * message text view in R.layout.dialog_message_btn_two. Both inflate overloads funnel into bind,
 * so every entry point runs the same checks. Lookups run cancel, confirm, then text, and the first
 * one missing ends bind with a NullPointerException carrying that view's resource name.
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

public final class DialogMessageBtnTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelExit;

  @NonNull
  public final Button btnConfirmExit;

  @NonNull
  public final TextView tvDialogMsgInfo2;

  private DialogMessageBtnTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelExit, @NonNull Button btnConfirmExit,
      @NonNull TextView tvDialogMsgInfo2) {
    this.rootView = rootView;
    this.btnCancelExit = btnCancelExit;
    this.btnConfirmExit = btnConfirmExit;
    this.tvDialogMsgInfo2 = tvDialogMsgInfo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBtnTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBtnTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own root view, which bind must receive;
    // attaching happens afterwards, and only if asked.
    View root = inflater.inflate(R.layout.dialog_message_btn_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBtnTwoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.btnCancel_exit;
      Button btnCancelExit = rootView.findViewById(id);
      if (btnCancelExit == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so this is the same ID the one-button dialog
      // binds. Each lookup searches only inside this rootView.
      id = R.id.btnConfirm_exit;
      Button btnConfirmExit = rootView.findViewById(id);
      if (btnConfirmExit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_info2;
      TextView tvDialogMsgInfo2 = rootView.findViewById(id);
      if (tvDialogMsgInfo2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogMessageBtnTwoBinding((LinearLayout) rootView, btnCancelExit, btnConfirmExit,
          tvDialogMsgInfo2);
    }
    // getResourceName turns the int ID back into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
