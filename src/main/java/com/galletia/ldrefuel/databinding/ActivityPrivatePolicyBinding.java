/*
 * Binds the single FrameLayout of the activity_private_policy layout to a holder whose root is a
 * LinearLayout. Both inflate methods pass their tree to bind, which finds the container by id and
 * returns a holder or throws if it is absent.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ActivityPrivatePolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frSpecialDeclareContainer;

  private ActivityPrivatePolicyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frSpecialDeclareContainer) {
    this.rootView = rootView;
    this.frSpecialDeclareContainer = frSpecialDeclareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the addView below does so only when asked. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatePolicyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Only one view is required, so any failure here reports fr_special_declare_container.
    missingId: {
      id = R.id.fr_special_declare_container;
      // A view with this id that is not a FrameLayout throws ClassCastException at this assignment
      // rather than the missing-view error.
      FrameLayout frSpecialDeclareContainer = rootView.findViewById(id);
      if (frSpecialDeclareContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrivatePolicyBinding((LinearLayout) rootView, frSpecialDeclareContainer);
    }
    // The bare int id is turned into its <package>:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
