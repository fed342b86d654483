/*
 * Binds the five views of the SMS-code screen layout: a check button, a ClearEditText for the
 * code, a TemplateTitle header and two TextViews, one labelled by id as the phone. An instance
 * comes only from bind, either directly or after one of the inflate methods. bind looks up the
 * five ids in declaration order and fails on the first absent one with a NullPointerException
 * naming it. The fields are final and public, so callers reach the views directly and a holder
 * never switches to another tree.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.ClearEditText;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * Holds the five views of R.layout.activity_pay_password_setting_sms_new, with ClearEditText and
 * TemplateTitle taken from com.galletia.common.widgets.
 */
public final class ActivityPayPasswordSettingSmsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayPwdNewCheck;

  @NonNull
  public final ClearEditText edtPayPwdNewCheckCode;

  @NonNull
  public final TemplateTitle titleTemplate;

  @NonNull
  public final TextView tvPayPwdNewGetValidateCode;

  @NonNull
  public final TextView tvPayPwdNewPhone;

  /**
   * The constructor is private, so bind is the only place that can build a holder, and it passes
   * views only after all five lookups returned non-null.
   */
  private ActivityPayPasswordSettingSmsNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayPwdNewCheck, @NonNull ClearEditText edtPayPwdNewCheckCode,
      @NonNull TemplateTitle titleTemplate, @NonNull TextView tvPayPwdNewGetValidateCode,
      @NonNull TextView tvPayPwdNewPhone) {
    this.rootView = rootView;
    this.btnPayPwdNewCheck = btnPayPwdNewCheck;
    this.edtPayPwdNewCheckCode = edtPayPwdNewCheckCode;
    this.titleTemplate = titleTemplate;
    this.tvPayPwdNewGetValidateCode = tvPayPwdNewGetValidateCode;
    this.tvPayPwdNewPhone = tvPayPwdNewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordSettingSmsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root gets no parent layout parameters and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordSettingSmsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the addView call below controls it. Calling with
    // attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pay_password_setting_sms_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordSettingSmsNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Checks run button, code field, title, code link, then phone. If, say, the title is missing,
    // id holds R.id.title_template, and the two TextViews are never searched.
    missingId: {
      id = R.id.btn_payPwdNew_check;
      Button btnPayPwdNewCheck = rootView.findViewById(id);
      if (btnPayPwdNewCheck == null) {
        break missingId;
      }

      id = R.id.edt_payPwdNew_checkCode;
      // Because the local is typed ClearEditText, a view with this id of a plain EditText or
      // another type throws ClassCastException instead of binding.
      ClearEditText edtPayPwdNewCheckCode = rootView.findViewById(id);
      if (edtPayPwdNewCheckCode == null) {
        break missingId;
      }

      id = R.id.title_template;
      // The same rule holds here: the view must be a TemplateTitle from
      // com.galletia.common.widgets, not just any view with this id.
      TemplateTitle titleTemplate = rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.tv_payPwdNew_getValidateCode;
      TextView tvPayPwdNewGetValidateCode = rootView.findViewById(id);
      if (tvPayPwdNewGetValidateCode == null) {
        break missingId;
      }

      id = R.id.tv_payPwdNew_phone;
      TextView tvPayPwdNewPhone = rootView.findViewById(id);
      if (tvPayPwdNewPhone == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityPayPasswordSettingSmsNewBinding((LinearLayout) rootView, btnPayPwdNewCheck,
          edtPayPwdNewCheckCode, titleTemplate, tvPayPwdNewGetValidateCode, tvPayPwdNewPhone);
    }
    // The exception carries the full <package>:id/name of the first missing view, not its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
