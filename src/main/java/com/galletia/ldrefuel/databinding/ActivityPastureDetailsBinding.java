/*
 * Holds typed references to the views of the activity_pasture_details layout: an ImageView, a
 * RelativeLayout, two TextViews, a ViewPager and a plain View, all under a RelativeLayout root.
 * inflate builds the tree and calls bind. bind looks up six ids in order and returns the binding
 * only if all are found; otherwise it throws a NullPointerException naming the first missing id.
 * The fields are assigned once, in the private constructor.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletia.ldrefuel.R;

public final class ActivityPastureDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rrTitle;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vv1;

  private ActivityPastureDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout rrTitle, @NonNull TextView tvLife,
      @NonNull TextView tvRight, @NonNull ViewPager viewPager, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rrTitle = rrTitle;
    this.tvLife = tvLife;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Because attachToRoot is false, the inflated root is
    // returned and then bound.
    View root = inflater.inflate(R.layout.activity_pasture_details, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastureDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If viewPager is missing, the four lookups before it succeed, vv1 is never searched for, and
    // id stays R.id.viewPager for the message below.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rrTitle;
      RelativeLayout rrTitle = rootView.findViewById(id);
      if (rrTitle == null) {
        break missingId;
      }

      id = R.id.tvLife;
      TextView tvLife = rootView.findViewById(id);
      if (tvLife == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws a ClassCastException.
      return new ActivityPastureDetailsBinding((RelativeLayout) rootView, imgBack, rrTitle, tvLife,
          tvRight, viewPager, vv1);
    }
    // getResourceName maps the integer id back to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
