/*
 * Binds the dialog_shopping_password layout: a LinearLayout root holding a close image, six
 * ImageViews etPwd1 to etPwd6 and the EditText etPwdReal. It has the same fields, ids and types as
 * DialogShoppingAddPasswordBinding minus tvXFJE. Any tree that passes that class's bind also
 * passes this one.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class DialogShoppingPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * An ImageView, like etPwd2 to etPwd6, even though the name starts with et.
   */
  @NonNull
  public final ImageView etPwd1;

  @NonNull
  public final ImageView etPwd2;

  @NonNull
  public final ImageView etPwd3;

  @NonNull
  public final ImageView etPwd4;

  @NonNull
  public final ImageView etPwd5;

  @NonNull
  public final ImageView etPwd6;

  /**
   * The only EditText among the fields.
   */
  @NonNull
  public final EditText etPwdReal;

  /**
   * Reached only from bind after all eight lookups return views.
   */
  private DialogShoppingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ImageView etPwd1, @NonNull ImageView etPwd2,
      @NonNull ImageView etPwd3, @NonNull ImageView etPwd4, @NonNull ImageView etPwd5,
      @NonNull ImageView etPwd6, @NonNull EditText etPwdReal) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.etPwd5 = etPwd5;
    this.etPwd6 = etPwd6;
    this.etPwdReal = etPwdReal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shopping_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block early, leaving id on the view that failed.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.et_pwd_1;
      ImageView etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      ImageView etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_pwd_3;
      ImageView etPwd3 = rootView.findViewById(id);
      if (etPwd3 == null) {
        break missingId;
      }

      id = R.id.et_pwd_4;
      ImageView etPwd4 = rootView.findViewById(id);
      if (etPwd4 == null) {
        break missingId;
      }

      id = R.id.et_pwd_5;
      ImageView etPwd5 = rootView.findViewById(id);
      if (etPwd5 == null) {
        break missingId;
      }

      // et_pwd_6 is the last image looked up, so a layout missing several of them reports the
      // first in the order 1 to 6.
      id = R.id.et_pwd_6;
      ImageView etPwd6 = rootView.findViewById(id);
      if (etPwd6 == null) {
        break missingId;
      }

      id = R.id.et_pwd_real;
      EditText etPwdReal = rootView.findViewById(id);
      if (etPwdReal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is found to be something other than a LinearLayout.
      return new DialogShoppingPasswordBinding((LinearLayout) rootView, dialogClose, etPwd1, etPwd2,
          etPwd3, etPwd4, etPwd5, etPwd6, etPwdReal);
    }
    // With et_pwd_real absent, the seven lookups before it succeed and the message names
    // et_pwd_real.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
