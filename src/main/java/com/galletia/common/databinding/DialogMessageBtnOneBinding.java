/*
 * Binds the one-button message dialog layout. inflate builds the tree from
 * R.layout.dialog_message_btn_one, and bind finds the confirm button and the message text by ID
 * inside it. The fields are set once, in the private constructor, so callers get them only through
 * inflate or bind. bind throws NullPointerException naming the first ID it cannot find.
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

public final class DialogMessageBtnOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmExit;

  @NonNull
  public final TextView tvDialogMsgInfo;

  private DialogMessageBtnOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmExit, @NonNull TextView tvDialogMsgInfo) {
    this.rootView = rootView;
    this.btnConfirmExit = btnConfirmExit;
    this.tvDialogMsgInfo = tvDialogMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBtnOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBtnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_btn_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBtnOneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    missingId: {
      // The button is checked before the text view, so if both are absent the error names
      // btnConfirm_exit.
      id = R.id.btnConfirm_exit;
      Button btnConfirmExit = rootView.findViewById(id);
      if (btnConfirmExit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_info;
      TextView tvDialogMsgInfo = rootView.findViewById(id);
      if (tvDialogMsgInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new DialogMessageBtnOneBinding((LinearLayout) rootView, btnConfirmExit, tvDialogMsgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
