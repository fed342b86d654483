/*
 * View binding for the activity_forget_pwd layout. inflate creates the tree and passes the root to
 * bind, which finds twelve required children by id in a fixed order and keeps them in public final
 * fields. The first lookup that returns null ends the search and bind throws, so callers either
 * get every field set or no binding at all. The fields match those of the change-password binding
 * plus the rlPhone container.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.user.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtName1;

  @NonNull
  public final EditText edtName2;

  @NonNull
  public final EditText edtName3;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * The title field keeps the name titleChangePassword because bind looks it up with
   * R.id.titleChangePassword in this layout too.
   */
  @NonNull
  public final TemplateTitle titleChangePassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * Like the other tvName fields, this one holds an ImageView.
   */
  @NonNull
  public final ImageView tvName;

  @NonNull
  public final ImageView tvName2;

  @NonNull
  public final ImageView tvName3;

  @NonNull
  public final ImageView tvName4;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtName1, @NonNull EditText edtName2, @NonNull EditText edtName3,
      @NonNull EditText edtPhone, @NonNull RelativeLayout rlPhone,
      @NonNull TemplateTitle titleChangePassword, @NonNull TextView tvGetVerificationCode,
      @NonNull ImageView tvName, @NonNull ImageView tvName2, @NonNull ImageView tvName3,
      @NonNull ImageView tvName4) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtName1 = edtName1;
    this.edtName2 = edtName2;
    this.edtName3 = edtName3;
    this.edtPhone = edtPhone;
    this.rlPhone = rlPhone;
    this.titleChangePassword = titleChangePassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. Attaching happens below only when asked for, and then
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btnSubmit to tvName4, and id is overwritten before each one, so a break
    // leaves it holding the first missing id. For example, with rlPhone absent, the later title,
    // text and image views are never searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtName1;
      EditText edtName1 = rootView.findViewById(id);
      if (edtName1 == null) {
        break missingId;
      }

      id = R.id.edtName2;
      EditText edtName2 = rootView.findViewById(id);
      if (edtName2 == null) {
        break missingId;
      }

      id = R.id.edtName3;
      EditText edtName3 = rootView.findViewById(id);
      if (edtName3 == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      // rlPhone is the one lookup that the change-password binding does not have; a layout without
      // it fails here.
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.titleChangePassword;
      TemplateTitle titleChangePassword = rootView.findViewById(id);
      if (titleChangePassword == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      ImageView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      ImageView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      ImageView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      ImageView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      // This runs only after all twelve lookups succeed, and the cast requires a LinearLayout
      // root.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnSubmit, edtName1, edtName2,
          edtName3, edtPhone, rlPhone, titleChangePassword, tvGetVerificationCode, tvName, tvName2,
          tvName3, tvName4);
    }
    // The numeric id is turned into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
