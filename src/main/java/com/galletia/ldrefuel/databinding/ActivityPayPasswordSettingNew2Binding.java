/*
 * Holds the views of the activity_pay_password_setting_new2 layout: a GridPasswordView from the
 * com.jungly.gridpasswordview library and two TextViews, all under a LinearLayout root. Inflating
 * through either inflate method and binding an existing tree both run through bind. bind resolves
 * each id in turn and either returns a fully populated holder or throws. Since every field is
 * final, a holder is tied to the one view tree it was built from.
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

public final class ActivityPayPasswordSettingNew2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns straight to this type, so a view with this id of any other type
   * fails with ClassCastException rather than being stored.
   */
  @NonNull
  public final GridPasswordView pvPayPwdSettingNew;

  @NonNull
  public final TextView tvPayPwdBack;

  @NonNull
  public final TextView tvPayPwdSettingNewErrorReason;

  private ActivityPayPasswordSettingNew2Binding(@NonNull LinearLayout rootView,
      @NonNull GridPasswordView pvPayPwdSettingNew, @NonNull TextView tvPayPwdBack,
      @NonNull TextView tvPayPwdSettingNewErrorReason) {
    this.rootView = rootView;
    this.pvPayPwdSettingNew = pvPayPwdSettingNew;
    this.tvPayPwdBack = tvPayPwdBack;
    this.tvPayPwdSettingNewErrorReason = tvPayPwdSettingNewErrorReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordSettingNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordSettingNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The optional addView below does that, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_password_setting_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordSettingNew2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // The password grid is checked first. If pv_payPwd_setting_new is absent, the two TextViews
    // are never looked up, and the error names the grid's id.
    missingId: {
      id = R.id.pv_payPwd_setting_new;
      GridPasswordView pvPayPwdSettingNew = rootView.findViewById(id);
      if (pvPayPwdSettingNew == null) {
        break missingId;
      }

      id = R.id.tv_payPwd_back;
      TextView tvPayPwdBack = rootView.findViewById(id);
      if (tvPayPwdBack == null) {
        break missingId;
      }

      id = R.id.tv_payPwd_setting_newErrorReason;
      TextView tvPayPwdSettingNewErrorReason = rootView.findViewById(id);
      if (tvPayPwdSettingNewErrorReason == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three views
      // were found.
      return new ActivityPayPasswordSettingNew2Binding((LinearLayout) rootView, pvPayPwdSettingNew,
          tvPayPwdBack, tvPayPwdSettingNewErrorReason);
    }
    // The id left in id is the first missing one, and getResourceName turns it into its
    // <package>:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
