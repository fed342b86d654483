/*
 * Wraps the activity_mssage layout, rooted in a RelativeLayout, and exposes its one required
 * child, a TemplateTitle from the common widgets package. inflate builds the view tree and passes
 * it to bind. bind checks for that single ID and throws if it is absent, so titleMssage is never
 * null on a returned binding.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityMssageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateTitle titleMssage;

  private ActivityMssageBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateTitle titleMssage) {
    this.rootView = rootView;
    this.titleMssage = titleMssage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMssageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMssageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView only when asked keeps both overloads on one
    // path through bind.
    View root = inflater.inflate(R.layout.activity_mssage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMssageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleMssage;
      TemplateTitle titleMssage = rootView.findViewById(id);
      if (titleMssage == null) {
        break missingId;
      }

      return new ActivityMssageBinding((RelativeLayout) rootView, titleMssage);
    }
    // Resolves the ID to its resource name for the exception message; here id can only be
    // R.id.titleMssage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
