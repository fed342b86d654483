/*
 * Wraps the activity_my_bill_item_details layout, exposing only its LinearLayout root and no child
 * views. inflate creates the tree and passes it to bind, which needs no lookups.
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

public final class ActivityMyBillItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMyBillItemDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBillItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_bill_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBillItemDetailsBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard, so a null root fails
    // with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast demands a LinearLayout root; any other type throws a ClassCastException.
    return new ActivityMyBillItemDetailsBinding((LinearLayout) rootView);
  }
}
