/*
 * Gives typed access to the views of the activity_login layout. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up sixteen ids in a fixed order and calls the
 * private constructor only if every lookup succeeds; a caller holding an already-inflated tree can
 * call bind directly. Once an instance exists, every field is non-null and points into the tree
 * returned by getRoot, and the binding keeps no other state.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once from a lookup that bind has already checked for
   * null, so callers need no null checks.
   */
  public final Button btnLogin;

  public final CheckBox chkRegisterbindProtocol;

  public final EditText edtAccount;

  public final EditText edtPwd;

  public final ImageView ivPassword;

  public final ImageView ivPasswordVisibility;

  public final ImageView ivPhoneNumber;

  public final LinearLayout llTop;

  public final LinearLayout lnrRegisterbindProtocol;

  public final RelativeLayout phoneLoginMask;

  public final TextView tvChangeLoginType;

  public final TextView tvForgetPassword;

  public final TextView tvGetVerificationCode;

  public final TextView tvRegister;

  public final TextView tvRegisterbindProtocol;

  public final View viewCenterLine;

  /**
   * Private, so bind is the only way to get an instance and no argument can be null.
   */
  private ActivityLoginBinding(RelativeLayout rootView, Button btnLogin,
      CheckBox chkRegisterbindProtocol, EditText edtAccount, EditText edtPwd, ImageView ivPassword,
      ImageView ivPasswordVisibility, ImageView ivPhoneNumber, LinearLayout llTop,
      LinearLayout lnrRegisterbindProtocol, RelativeLayout phoneLoginMask,
      TextView tvChangeLoginType, TextView tvForgetPassword, TextView tvGetVerificationCode,
      TextView tvRegister, TextView tvRegisterbindProtocol, View viewCenterLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chkRegisterbindProtocol = chkRegisterbindProtocol;
    this.edtAccount = edtAccount;
    this.edtPwd = edtPwd;
    this.ivPassword = ivPassword;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.ivPhoneNumber = ivPhoneNumber;
    this.llTop = llTop;
    this.lnrRegisterbindProtocol = lnrRegisterbindProtocol;
    this.phoneLoginMask = phoneLoginMask;
    this.tvChangeLoginType = tvChangeLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvRegister = tvRegister;
    this.tvRegisterbindProtocol = tvRegisterbindProtocol;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // the root's layout_ attributes are not applied; use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies LayoutParams here,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the root stays
    // attached to the parent.
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Each step assigns id before it searches, so a break leaves id naming the first view not
    // found. The checks run in the order written and stop at the first failure: if btnLogin is
    // found but chk_registerbind_protocol is not, no later view is searched and the message names
    // chk_registerbind_protocol.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chk_registerbind_protocol;
      CheckBox chkRegisterbindProtocol = rootView.findViewById(id);
      if (chkRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.edt_account;
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_visibility;
      ImageView ivPasswordVisibility = rootView.findViewById(id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_phone_number;
      ImageView ivPhoneNumber = rootView.findViewById(id);
      if (ivPhoneNumber == null) {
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

      id = R.id.tvChangeLoginType;
      TextView tvChangeLoginType = rootView.findViewById(id);
      if (tvChangeLoginType == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_registerbind_protocol;
      TextView tvRegisterbindProtocol = rootView.findViewById(id);
      if (tvRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.view_center_line;
      View viewCenterLine = rootView.findViewById(id);
      if (viewCenterLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, chkRegisterbindProtocol,
          edtAccount, edtPwd, ivPassword, ivPasswordVisibility, ivPhoneNumber, llTop,
          lnrRegisterbindProtocol, phoneLoginMask, tvChangeLoginType, tvForgetPassword,
          tvGetVerificationCode, tvRegister, tvRegisterbindProtocol, viewCenterLine);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
