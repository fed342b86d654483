/*
 * Gives typed access to the views of the activity_register layout. inflate builds the tree from
 * that layout and passes its root to bind, which searches for seventeen ids in declaration order
 * and creates the binding only when all are present. If an id is absent, bind throws a
 * NullPointerException naming the first one missing. Several R.id constants here are also looked
 * up by ActivityLoginBinding, so each of the two layouts must keep declaring its own copy of those
 * ids.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as RelativeLayout, the type bind casts the root to.
   */
  private final RelativeLayout rootView;

  /**
   * Like every public field below, non-null after bind; the declared type decides the cast applied
   * to the findViewById result, so a layout view of another type fails with ClassCastException at
   * lookup.
   */
  public final ImageView btnLoginNow;

  public final Button btnRegister;

  public final CheckBox chkRegisterbindProtocol;

  public final EditText edtCode;

  public final EditText edtLoginPwd;

  public final EditText edtPayPwd;

  public final EditText edtTel;

  public final EditText edtYHNC;

  public final ImageView ivPassword;

  public final ImageView ivPasswordCode;

  public final ImageView ivPasswordPay;

  public final ImageView ivPhoneNumber;

  public final ImageView ivYHNC;

  public final LinearLayout llTop;

  public final LinearLayout lnrRegisterbindProtocol;

  public final RelativeLayout phoneLoginMask;

  public final TextView tvRegisterbindProtocol;

  /**
   * Takes views only from bind, after each has passed a null check; the constructor itself checks
   * nothing.
   */
  private ActivityRegisterBinding(RelativeLayout rootView, ImageView btnLoginNow, Button btnRegister,
      CheckBox chkRegisterbindProtocol, EditText edtCode, EditText edtLoginPwd, EditText edtPayPwd,
      EditText edtTel, EditText edtYHNC, ImageView ivPassword, ImageView ivPasswordCode,
      ImageView ivPasswordPay, ImageView ivPhoneNumber, ImageView ivYHNC, LinearLayout llTop,
      LinearLayout lnrRegisterbindProtocol, RelativeLayout phoneLoginMask,
      TextView tvRegisterbindProtocol) {
    this.rootView = rootView;
    this.btnLoginNow = btnLoginNow;
    this.btnRegister = btnRegister;
    this.chkRegisterbindProtocol = chkRegisterbindProtocol;
    this.edtCode = edtCode;
    this.edtLoginPwd = edtLoginPwd;
    this.edtPayPwd = edtPayPwd;
    this.edtTel = edtTel;
    this.edtYHNC = edtYHNC;
    this.ivPassword = ivPassword;
    this.ivPasswordCode = ivPasswordCode;
    this.ivPasswordPay = ivPasswordPay;
    this.ivPhoneNumber = ivPhoneNumber;
    this.ivYHNC = ivYHNC;
    this.llTop = llTop;
    this.lnrRegisterbindProtocol = lnrRegisterbindProtocol;
    this.phoneLoginMask = phoneLoginMask;
    this.tvRegisterbindProtocol = tvRegisterbindProtocol;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent stays false in this call, so the inflater only uses parent to build the
    // root's LayoutParams and returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent with a null parent throws from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterBinding bind(View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // The block ends in a return on success, so the statements after it run only when a break left
    // id set to a view that was not found. For example, if edtCode through edtTel are present but
    // edtYHNC is absent, the lookups stop there and ivPassword and the later views are never
    // searched.
    missingId: {
      id = R.id.btnLoginNow;
      ImageView btnLoginNow = rootView.findViewById(id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.chk_registerbind_protocol;
      CheckBox chkRegisterbindProtocol = rootView.findViewById(id);
      if (chkRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtLoginPwd;
      EditText edtLoginPwd = rootView.findViewById(id);
      if (edtLoginPwd == null) {
        break missingId;
      }

      id = R.id.edtPayPwd;
      EditText edtPayPwd = rootView.findViewById(id);
      if (edtPayPwd == null) {
        break missingId;
      }

      id = R.id.edtTel;
      EditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.edtYHNC;
      EditText edtYHNC = rootView.findViewById(id);
      if (edtYHNC == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_code;
      ImageView ivPasswordCode = rootView.findViewById(id);
      if (ivPasswordCode == null) {
        break missingId;
      }

      id = R.id.iv_password_pay;
      ImageView ivPasswordPay = rootView.findViewById(id);
      if (ivPasswordPay == null) {
        break missingId;
      }

      id = R.id.iv_phone_number;
      ImageView ivPhoneNumber = rootView.findViewById(id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivYHNC;
      ImageView ivYHNC = rootView.findViewById(id);
      if (ivYHNC == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lnr_registerbind_protocol;
      LinearLayout lnrRegisterbindProtocol = rootView.findViewById(id);
      if (lnrRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.phone_login_mask;
      RelativeLayout phoneLoginMask = rootView.findViewById(id);
      if (phoneLoginMask == null) {
        break missingId;
      }

      id = R.id.tv_registerbind_protocol;
      TextView tvRegisterbindProtocol = rootView.findViewById(id);
      if (tvRegisterbindProtocol == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout root to be a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnLoginNow, btnRegister,
          chkRegisterbindProtocol, edtCode, edtLoginPwd, edtPayPwd, edtTel, edtYHNC, ivPassword,
          ivPasswordCode, ivPasswordPay, ivPhoneNumber, ivYHNC, llTop, lnrRegisterbindProtocol,
          phoneLoginMask, tvRegisterbindProtocol);
    }
    // Converts the failing id into its full resource name so the message identifies the view, not
    // just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
