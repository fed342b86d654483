/*
 * Binds activity_merchants_orders to four TextViews and a ViewPager, found once under the root and
 * held as final fields. inflate creates the tree, optionally attaches it, and calls bind. bind
 * walks the five IDs in declaration order and refuses to build the holder if any is absent,
 * throwing with the first missing ID's name.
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

/**
 * Holds the views of activity_merchants_orders, looked up once in bind.
 */
public final class ActivityMerchantsOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDFK;

  @NonNull
  public final TextView tvDFH;

  @NonNull
  public final TextView tvDSH;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMerchantsOrdersBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvDFK, @NonNull TextView tvDFH, @NonNull TextView tvDSH,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvDFK = tvDFK;
    this.tvDFH = tvDFH;
    this.tvDSH = tvDSH;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, never for attaching. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_merchants_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tvAll, tvDFK, tvDFH, tvDSH, viewPager. Suppose tvDFH and viewPager are both
    // missing: the break occurs at tvDFH, and viewPager is never searched for.
    missingId: {
      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDFK;
      TextView tvDFK = rootView.findViewById(id);
      if (tvDFK == null) {
        break missingId;
      }

      id = R.id.tvDFH;
      TextView tvDFH = rootView.findViewById(id);
      if (tvDFH == null) {
        break missingId;
      }

      id = R.id.tvDSH;
      TextView tvDSH = rootView.findViewById(id);
      if (tvDSH == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five views were found. The root must additionally be a LinearLayout for this cast to
      // succeed.
      return new ActivityMerchantsOrdersBinding((LinearLayout) rootView, tvAll, tvDFK, tvDFH, tvDSH, viewPager);
    }
    // Converts the ID left in id into a name of the form package:id/tvDFH for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
