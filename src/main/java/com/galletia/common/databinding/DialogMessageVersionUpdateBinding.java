/*
 * Binds the version-update dialog layout: a confirm button, a ProgressBar and three text views
 * found under the root of R.layout.dialog_message_version_update. Every field is final and
 * non-null once constructed. bind reaches the private constructor only when all five lookups
 * succeed; otherwise it throws NullPointerException naming the ID that failed.
 */
package com.galletia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.R;

public final class DialogMessageVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadConfirm;

  @NonNull
  public final ProgressBar seekbarDownapk;

  @NonNull
  public final TextView tvDialogMsgInfo2;

  @NonNull
  public final TextView tvDialogMsgTitle;

  @NonNull
  public final TextView tvDownloadPercent;

  private DialogMessageVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDownloadConfirm, @NonNull ProgressBar seekbarDownapk,
      @NonNull TextView tvDialogMsgInfo2, @NonNull TextView tvDialogMsgTitle,
      @NonNull TextView tvDownloadPercent) {
    this.rootView = rootView;
    this.btnDownloadConfirm = btnDownloadConfirm;
    this.seekbarDownapk = seekbarDownapk;
    this.tvDialogMsgInfo2 = tvDialogMsgInfo2;
    this.tvDialogMsgTitle = tvDialogMsgTitle;
    this.tvDownloadPercent = tvDownloadPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_version_update, parent, false);
    // Attaching here rather than in the inflater keeps root as the layout's own root for bind.
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.btn_download_Confirm;
      Button btnDownloadConfirm = rootView.findViewById(id);
      if (btnDownloadConfirm == null) {
        break missingId;
      }

      id = R.id.seekbar_downapk;
      // A view with this ID must be a ProgressBar or a subclass of it; any other class fails the
      // assignment cast.
      ProgressBar seekbarDownapk = rootView.findViewById(id);
      if (seekbarDownapk == null) {
        break missingId;
      }

      // tv_dialog_msg_info2 is the same R.id constant the two-button dialog binds. The lookup
      // searches only this rootView, so the other layout does not interfere.
      id = R.id.tv_dialog_msg_info2;
      TextView tvDialogMsgInfo2 = rootView.findViewById(id);
      if (tvDialogMsgInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_title;
      TextView tvDialogMsgTitle = rootView.findViewById(id);
      if (tvDialogMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_percent;
      TextView tvDownloadPercent = rootView.findViewById(id);
      if (tvDownloadPercent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogMessageVersionUpdateBinding((LinearLayout) rootView, btnDownloadConfirm,
          seekbarDownapk, tvDialogMsgInfo2, tvDialogMsgTitle, tvDownloadPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
