/*
 * Binds the views of the activity_product_all layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which looks up three
 * required views by id. It builds the binding only when all three are found; otherwise it throws,
 * naming the first missing id.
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

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityProductAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleAll;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProductAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleAll,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleAll = titleAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_product_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAllBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out with id set to that view's id; a tree lacking titleAll, for
    // example, leaves id as R.id.titleAll, and viewPager is never searched.
    missingId: {
      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(R.id.scrolledIndicatorView);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleAll;
      TemplateTitle titleAll = rootView.findViewById(R.id.titleAll);
      if (titleAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityProductAllBinding((RelativeLayout) rootView, scrolledIndicatorView,
          titleAll, viewPager);
    }
    // Builds the error text from the resource name of the failed id, such as one ending in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
