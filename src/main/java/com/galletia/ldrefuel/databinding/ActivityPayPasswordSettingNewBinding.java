/*
 * Exposes the activity_pay_password_setting_new layout's GridPasswordView and its error TextView,
 * with a LinearLayout root. Callers get an instance from either inflate method or by passing an
 * inflated tree to bind. bind checks both ids in order, then stores the views in final fields
 * through the private constructor.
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

import com.jungly.gridpasswordview.GridPasswordView;
import com.galletia.ldrefuel.R;

public final class ActivityPayPasswordSettingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridPasswordView pvPayPwdSettingNew;

  /**
   * Bound from the id tv_payPwd_setting_new_newErrorReason, whose doubled "new" the field name
   * keeps.
   */
  @NonNull
  public final TextView tvPayPwdSettingNewNewErrorReason;

  private ActivityPayPasswordSettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull GridPasswordView pvPayPwdSettingNew,
      @NonNull TextView tvPayPwdSettingNewNewErrorReason) {
    this.rootView = rootView;
    this.pvPayPwdSettingNew = pvPayPwdSettingNew;
    this.tvPayPwdSettingNewNewErrorReason = tvPayPwdSettingNewNewErrorReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The view is added by hand below, and that requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_password_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordSettingNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // If the grid is missing, the error text lookup is skipped and id still names
    // pv_payPwd_setting_new. If only the text is missing, id names
    // tv_payPwd_setting_new_newErrorReason.
    missingId: {
      id = R.id.pv_payPwd_setting_new;
      GridPasswordView pvPayPwdSettingNew = rootView.findViewById(id);
      if (pvPayPwdSettingNew == null) {
        break missingId;
      }

      id = R.id.tv_payPwd_setting_new_newErrorReason;
      TextView tvPayPwdSettingNewNewErrorReason = rootView.findViewById(id);
      if (tvPayPwdSettingNewNewErrorReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // views were found.
      return new ActivityPayPasswordSettingNewBinding((LinearLayout) rootView, pvPayPwdSettingNew,
          tvPayPwdSettingNewNewErrorReason);
    }
    // Converts the failing int id to its <package>:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
