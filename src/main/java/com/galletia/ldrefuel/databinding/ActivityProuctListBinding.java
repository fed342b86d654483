/*
 * Binds the product-list layout by holding only its ConstraintLayout root; no child views are
 * looked up, so bind cannot fail on a missing ID.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ActivityProuctListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityProuctListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProuctListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProuctListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attachToParent triggers a
    // separate addView.
    View root = inflater.inflate(R.layout.activity_prouct_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProuctListBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is for a null root, which throws NullPointerException
    // with the message rootView. A root that is not a ConstraintLayout fails the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityProuctListBinding((ConstraintLayout) rootView);
  }
}
