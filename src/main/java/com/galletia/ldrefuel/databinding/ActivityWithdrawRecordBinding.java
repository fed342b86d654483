/*
 * Binds the activity_withdraw_record layout, whose only bound view is its LinearLayout root. bind
 * does no id lookups, so it cannot fail for a missing child, only for a null root or one that is
 * not a LinearLayout.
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

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrWithdraw;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // The check runs despite the annotation, so a null root fails here with the message rootView
    // instead of at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lnrWithdraw and rootView end up as the same object; a root of another type throws
    // ClassCastException here.
    LinearLayout lnrWithdraw = (LinearLayout) rootView;

    return new ActivityWithdrawRecordBinding((LinearLayout) rootView, lnrWithdraw);
  }
}
