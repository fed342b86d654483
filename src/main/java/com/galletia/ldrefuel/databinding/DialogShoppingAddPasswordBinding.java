/*
 * Binds the dialog_shopping_add_password layout, whose root is a LinearLayout. bind requires a
 * close image, six ImageViews etPwd1 to etPwd6, the EditText etPwdReal and the TextView tvXFJE. It
 * fails on the first one it cannot find. The field set matches DialogShoppingPasswordBinding plus
 * tvXFJE.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class DialogShoppingAddPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Despite the et prefix, etPwd1 through etPwd6 are ImageView fields. Only etPwdReal below is an
   * EditText.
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
   * The only editable view in the binding; the six etPwd images are not EditText.
   */
  @NonNull
  public final EditText etPwdReal;

  /**
   * The one field this class has beyond DialogShoppingPasswordBinding.
   */
  @NonNull
  public final TextView tvXFJE;

  /**
   * Private; instances come only from bind, with all nine views already non-null.
   */
  private DialogShoppingAddPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ImageView etPwd1, @NonNull ImageView etPwd2,
      @NonNull ImageView etPwd3, @NonNull ImageView etPwd4, @NonNull ImageView etPwd5,
      @NonNull ImageView etPwd6, @NonNull EditText etPwdReal, @NonNull TextView tvXFJE) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.etPwd5 = etPwd5;
    this.etPwd6 = etPwd6;
    this.etPwdReal = etPwdReal;
    this.tvXFJE = tvXFJE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving layout params to whoever adds getRoot to a
   * container.
   */
  @NonNull
  public static DialogShoppingAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens through addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_shopping_add_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingAddPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here, carrying the id set just before it.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      // The six image ids are checked in order from et_pwd_1 to et_pwd_6, so a gap reports the
      // lowest missing one.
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

      id = R.id.tvXFJE;
      TextView tvXFJE = rootView.findViewById(id);
      if (tvXFJE == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogShoppingAddPasswordBinding((LinearLayout) rootView, dialogClose, etPwd1,
          etPwd2, etPwd3, etPwd4, etPwd5, etPwd6, etPwdReal, tvXFJE);
    }
    // If only tvXFJE is missing, all eight earlier lookups pass and the message names the tvXFJE
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
