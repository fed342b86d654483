/*
 * Binds activity_setting, whose root is a LinearLayout, to seven typed child views: one Button,
 * one LinearLayout and five TextViews. inflate creates the view tree and passes its root to bind.
 * Bind finds the children in declaration order and either builds the binding or throws naming the
 * first id it could not find.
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

import com.galletia.ldrefuel.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a Button or subclass in the layout. findViewById casts to the declared type, so
   * another widget class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final Button btnSettingExit;

  /**
   * A LinearLayout container rather than a TextView like its neighbours, so callers can treat it
   * as a ViewGroup.
   */
  @NonNull
  public final LinearLayout lnrSettingIsValidated;

  @NonNull
  public final TextView tvSettingDeclare;

  @NonNull
  public final TextView tvSettingModifyPwd;

  @NonNull
  public final TextView tvSettingPayPwd;

  @NonNull
  public final TextView tvSettingPolicy;

  @NonNull
  public final TextView tvSettingVersionName;

  /**
   * Five consecutive TextView parameters make the argument order easy to get wrong. bind passes
   * them in the same order as declared here, and a swap would compile but point fields at the
   * wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSettingExit, @NonNull LinearLayout lnrSettingIsValidated,
      @NonNull TextView tvSettingDeclare, @NonNull TextView tvSettingModifyPwd,
      @NonNull TextView tvSettingPayPwd, @NonNull TextView tvSettingPolicy,
      @NonNull TextView tvSettingVersionName) {
    this.rootView = rootView;
    this.btnSettingExit = btnSettingExit;
    this.lnrSettingIsValidated = lnrSettingIsValidated;
    this.tvSettingDeclare = tvSettingDeclare;
    this.tvSettingModifyPwd = tvSettingModifyPwd;
    this.tvSettingPayPwd = tvSettingPayPwd;
    this.tvSettingPolicy = tvSettingPolicy;
    this.tvSettingVersionName = tvSettingVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater only borrows the parent for layout params.
    // The explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block jumps past the return to the throw, with id still set to the
    // lookup that returned null. For example, a missing tv_setting_policy is reported even if
    // tv_setting_versionName is also absent, since lookups stop at the first failure.
    missingId: {
      id = R.id.btn_setting_exit;
      Button btnSettingExit = rootView.findViewById(id);
      if (btnSettingExit == null) {
        break missingId;
      }

      id = R.id.lnr_setting_isValidated;
      LinearLayout lnrSettingIsValidated = rootView.findViewById(id);
      if (lnrSettingIsValidated == null) {
        break missingId;
      }

      id = R.id.tv_setting_declare;
      TextView tvSettingDeclare = rootView.findViewById(id);
      if (tvSettingDeclare == null) {
        break missingId;
      }

      id = R.id.tv_setting_modifyPwd;
      TextView tvSettingModifyPwd = rootView.findViewById(id);
      if (tvSettingModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_setting_payPwd;
      TextView tvSettingPayPwd = rootView.findViewById(id);
      if (tvSettingPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_setting_policy;
      TextView tvSettingPolicy = rootView.findViewById(id);
      if (tvSettingPolicy == null) {
        break missingId;
      }

      id = R.id.tv_setting_versionName;
      TextView tvSettingVersionName = rootView.findViewById(id);
      if (tvSettingVersionName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all seven lookups succeed, and any other
      // root class throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSettingExit,
          lnrSettingIsValidated, tvSettingDeclare, tvSettingModifyPwd, tvSettingPayPwd,
          tvSettingPolicy, tvSettingVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
