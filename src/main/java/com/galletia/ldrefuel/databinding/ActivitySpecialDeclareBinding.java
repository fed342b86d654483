/*
 * Binds the activity_special_declare layout, whose single required child is a FrameLayout
 * container, to a typed holder. The inflate overloads inflate without attaching, optionally add
 * the root to the parent, and then defer to bind, which does the lookup.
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

public final class ActivitySpecialDeclareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frSpecialDeclareContainer;

  private ActivitySpecialDeclareBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySpecialDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_declare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDeclareBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the labeled block the exception
    // can name exactly which view was absent.
    int id;
    missingId: {
      id = R.id.fr_special_declare_container;
      FrameLayout frSpecialDeclareContainer = rootView.findViewById(id);
      if (frSpecialDeclareContainer == null) {
        break missingId;
      }

      // Reached only when the container was found. The root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivitySpecialDeclareBinding((LinearLayout) rootView,
          frSpecialDeclareContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
