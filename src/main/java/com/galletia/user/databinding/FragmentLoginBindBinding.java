/*
 * Binds the fragment_login_bind layout, giving typed access to a button, two ClearEditText inputs
 * and a text view. inflate builds the tree from that layout and calls bind, which finds the four
 * ids in order and fails on the first one absent; bind also works on a tree inflated elsewhere.
 * After construction every field is non-null and lies under the LinearLayout returned by getRoot.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.ClearEditText;
import com.galletia.user.R;

public final class FragmentLoginBindBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button btnPerformLoginBind;

  /**
   * Declared as ClearEditText, so the view under edt_loginBind_password must be that widget or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  public final ClearEditText edtLoginBindPassword;

  public final ClearEditText edtLoginBindPhone;

  public final TextView tvLoginBindForgetPassword;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private FragmentLoginBindBinding(LinearLayout rootView, Button btnPerformLoginBind,
      ClearEditText edtLoginBindPassword, ClearEditText edtLoginBindPhone,
      TextView tvLoginBindForgetPassword) {
    this.rootView = rootView;
    this.btnPerformLoginBind = btnPerformLoginBind;
    this.edtLoginBindPassword = edtLoginBindPassword;
    this.edtLoginBindPhone = edtLoginBindPhone;
    this.tvLoginBindForgetPassword = tvLoginBindForgetPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginBindBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBindBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build matching LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.fragment_login_bind, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginBindBinding bind(View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Checks run top to bottom and stop at the first null: with btn_perform_loginBind present but
    // edt_loginBind_password absent, id is left at the password field's id and the phone and
    // forget-password views are never searched.
    missingId: {
      id = R.id.btn_perform_loginBind;
      Button btnPerformLoginBind = rootView.findViewById(id);
      if (btnPerformLoginBind == null) {
        break missingId;
      }

      id = R.id.edt_loginBind_password;
      ClearEditText edtLoginBindPassword = rootView.findViewById(id);
      if (edtLoginBindPassword == null) {
        break missingId;
      }

      id = R.id.edt_loginBind_phone;
      ClearEditText edtLoginBindPhone = rootView.findViewById(id);
      if (edtLoginBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_loginBind_forgetPassword;
      TextView tvLoginBindForgetPassword = rootView.findViewById(id);
      if (tvLoginBindForgetPassword == null) {
        break missingId;
      }

      // All four views are present; the cast requires the root to be a LinearLayout.
      return new FragmentLoginBindBinding((LinearLayout) rootView, btnPerformLoginBind,
          edtLoginBindPassword, edtLoginBindPhone, tvLoginBindForgetPassword);
    }
    // Runs only after a break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
