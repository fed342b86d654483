/*
 * Binds the single required ViewPager of the activity_product_details layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and hand its root to bind. bind returns
 * a binding when the ViewPager is found and otherwise throws, naming its id.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletia.ldrefuel.R;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own root even when a parent is given;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With one lookup, a break can only mean viewPager is missing, so the message always names
    // R.id.viewPager.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityProductDetailsBinding((RelativeLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
