/*
 * Binds the activity_subtoo layout, holding a TemplateTitle and a TextView under a RelativeLayout
 * root. Both inflate overloads funnel into bind, so inflating and binding share one lookup path
 * and one failure message.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivitySubtooBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateTitle titleSubtoo;

  @NonNull
  public final TextView tvContent;

  private ActivitySubtooBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateTitle titleSubtoo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.titleSubtoo = titleSubtoo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubtooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubtooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching under this code's control. The layout
    // is inflated with the parent's layout parameters but is added to the parent only when asked.
    View root = inflater.inflate(R.layout.activity_subtoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubtooBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleSubtoo;
      TemplateTitle titleSubtoo = rootView.findViewById(id);
      if (titleSubtoo == null) {
        break missingId;
      }

      // Reached only after titleSubtoo was found. If tvContent is missing, id now holds
      // R.id.tvContent, and the thrown message names that resource rather than the title.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the return type declared by getRoot.
      return new ActivitySubtooBinding((RelativeLayout) rootView, titleSubtoo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
