/*
 * Binds the dialog_withdraw_pay layout, whose root is a RelativeLayout, to four typed fields: an
 * EditText, an ImageView, a LinearLayout and a TextView. Both inflate overloads create the view
 * tree and pass it to bind. bind finds each child once by ID and fails at the first one that is
 * absent.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class DialogWithdrawPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvSub;

  private DialogWithdrawPayBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull ImageView imgBack, @NonNull LinearLayout llBottom, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgBack = imgBack;
    this.llBottom = llBottom;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent, so the root gets no layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawPayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. For example, with edt present but
    // imgBack absent, id still holds R.id.imgBack when the block is left, and that resource name
    // goes into the exception.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      return new DialogWithdrawPayBinding((RelativeLayout) rootView, edt, imgBack, llBottom, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
