/*
 * Binds the activity_withdraw_record_details layout by wrapping its root; there are no child
 * lookups, so bind fails only when the root is null or not a LinearLayout, and both fields share
 * that one view.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ActivityWithdrawRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrWithdraw;

  private ActivityWithdrawRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrWithdraw) {
    this.rootView = rootView;
    this.lnrWithdraw = lnrWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordDetailsBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null passed from Java, so this check turns it into a
    // NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout lnrWithdraw = (LinearLayout) rootView;

    // The constructor receives the root twice, once as rootView for getRoot and once as
    // lnrWithdraw.
    return new ActivityWithdrawRecordDetailsBinding((LinearLayout) rootView, lnrWithdraw);
  }
}
