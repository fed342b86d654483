/*
 * Holds typed references to the views of the include_layout_register layout under a LinearLayout
 * root: five ClearEditText fields, a LinearLayout group, a TextView and a plain View. inflate
 * builds the tree and passes its root to bind. bind looks up the eight ids in a fixed order and
 * builds the holder only when all are found; otherwise it throws with the name of the first
 * missing id. Nothing here reads or changes the fields' contents.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.ClearEditText;
import com.galletia.ldrefuel.R;

public final class IncludeLayoutRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtRegisterInviteCode;

  @NonNull
  public final ClearEditText edtRegisterPassword;

  @NonNull
  public final ClearEditText edtRegisterPassword2;

  @NonNull
  public final ClearEditText edtRegisterPhone;

  @NonNull
  public final ClearEditText edtRegisterValidateCode;

  /**
   * A LinearLayout found by its own id inside the root; it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout lnrRegisterInviteCode;

  @NonNull
  public final TextView tvRegisterGetValidateCode;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRegisterInviteCodeLine;

  private IncludeLayoutRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtRegisterInviteCode, @NonNull ClearEditText edtRegisterPassword,
      @NonNull ClearEditText edtRegisterPassword2, @NonNull ClearEditText edtRegisterPhone,
      @NonNull ClearEditText edtRegisterValidateCode, @NonNull LinearLayout lnrRegisterInviteCode,
      @NonNull TextView tvRegisterGetValidateCode, @NonNull View viewRegisterInviteCodeLine) {
    this.rootView = rootView;
    this.edtRegisterInviteCode = edtRegisterInviteCode;
    this.edtRegisterPassword = edtRegisterPassword;
    this.edtRegisterPassword2 = edtRegisterPassword2;
    this.edtRegisterPhone = edtRegisterPhone;
    this.edtRegisterValidateCode = edtRegisterValidateCode;
    this.lnrRegisterInviteCode = lnrRegisterInviteCode;
    this.tvRegisterGetValidateCode = tvRegisterGetValidateCode;
    this.viewRegisterInviteCodeLine = viewRegisterInviteCodeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only supplies layout params and
    // bind gets the layout's own root.
    View root = inflater.inflate(R.layout.include_layout_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutRegisterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after a break can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.edt_register_inviteCode;
      ClearEditText edtRegisterInviteCode = rootView.findViewById(id);
      if (edtRegisterInviteCode == null) {
        break missingId;
      }

      id = R.id.edt_register_password;
      ClearEditText edtRegisterPassword = rootView.findViewById(id);
      if (edtRegisterPassword == null) {
        break missingId;
      }

      id = R.id.edt_register_password2;
      ClearEditText edtRegisterPassword2 = rootView.findViewById(id);
      if (edtRegisterPassword2 == null) {
        break missingId;
      }

      id = R.id.edt_register_phone;
      ClearEditText edtRegisterPhone = rootView.findViewById(id);
      if (edtRegisterPhone == null) {
        break missingId;
      }

      id = R.id.edt_register_validateCode;
      ClearEditText edtRegisterValidateCode = rootView.findViewById(id);
      if (edtRegisterValidateCode == null) {
        break missingId;
      }

      id = R.id.lnr_register_inviteCode;
      LinearLayout lnrRegisterInviteCode = rootView.findViewById(id);
      if (lnrRegisterInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_register_getValidateCode;
      TextView tvRegisterGetValidateCode = rootView.findViewById(id);
      if (tvRegisterGetValidateCode == null) {
        break missingId;
      }

      id = R.id.view_register_inviteCodeLine;
      View viewRegisterInviteCodeLine = rootView.findViewById(id);
      if (viewRegisterInviteCodeLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even after all
      // eight lookups succeeded.
      return new IncludeLayoutRegisterBinding((LinearLayout) rootView, edtRegisterInviteCode,
          edtRegisterPassword, edtRegisterPassword2, edtRegisterPhone, edtRegisterValidateCode,
          lnrRegisterInviteCode, tvRegisterGetValidateCode, viewRegisterInviteCodeLine);
    }
    // For example, if edt_register_inviteCode, edt_register_password and edt_register_password2
    // are found but edt_register_phone is not, id is R.id.edt_register_phone and the message ends
    // with package:id/edt_register_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
