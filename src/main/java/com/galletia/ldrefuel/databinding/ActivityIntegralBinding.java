/*
 * Binds the activity_integral layout: a back row, a text view, a tab indicator and a view pager,
 * found once by id so callers reach them as fields. inflate creates the tree, attaches it to the
 * parent only when asked, then passes it to bind, which casts the root to LinearLayout. Lookups
 * run in a fixed order, and the first missing view throws.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletia.ldrefuel.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * Holds the views of activity_integral, looked up once in bind.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBack,
      @NonNull TextView tvJF, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.tvJF = tvJF;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the missing view's id. For
    // example, if title_back exists but tvJF does not, the exception names tvJF's resource.
    missingId: {
      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntegralBinding((LinearLayout) rootView, titleBack, tvJF, scrolledIndicatorView, viewPager);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
