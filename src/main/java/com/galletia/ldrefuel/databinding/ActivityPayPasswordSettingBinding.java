/*
 * Gives typed access to the three TextViews of the activity_pay_password_setting layout, which has
 * a LinearLayout root. Both inflate methods end in bind. bind looks up each view by id and builds
 * the holder, and the holder's fields are set once by the private constructor and never change
 * afterwards.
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

import com.galletia.ldrefuel.R;

public final class ActivityPayPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayPwdExempt;

  @NonNull
  public final TextView tvPayPwdFetch;

  @NonNull
  public final TextView tvPayPwdModify;

  private ActivityPayPasswordSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPayPwdExempt, @NonNull TextView tvPayPwdFetch,
      @NonNull TextView tvPayPwdModify) {
    this.rootView = rootView;
    this.tvPayPwdExempt = tvPayPwdExempt;
    this.tvPayPwdFetch = tvPayPwdFetch;
    this.tvPayPwdModify = tvPayPwdModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, so no parent supplies layout parameters and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view just below lets a given parent supply layout
    // parameters while the attach step stays in this method. When attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first gap. For example, if tv_payPwd_exempt is
    // found but tv_payPwd_fetch is not, id still holds R.id.tv_payPwd_fetch when the block is
    // left.
    missingId: {
      id = R.id.tv_payPwd_exempt;
      TextView tvPayPwdExempt = rootView.findViewById(id);
      if (tvPayPwdExempt == null) {
        break missingId;
      }

      id = R.id.tv_payPwd_fetch;
      TextView tvPayPwdFetch = rootView.findViewById(id);
      if (tvPayPwdFetch == null) {
        break missingId;
      }

      id = R.id.tv_payPwd_modify;
      TextView tvPayPwdModify = rootView.findViewById(id);
      if (tvPayPwdModify == null) {
        break missingId;
      }

      // The cast needs the view handed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, only after all three lookups have succeeded.
      return new ActivityPayPasswordSettingBinding((LinearLayout) rootView, tvPayPwdExempt,
          tvPayPwdFetch, tvPayPwdModify);
    }
    // The full resource name, in the form <package>:id/tv_payPwd_fetch, makes the message readable
    // where the bare int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
