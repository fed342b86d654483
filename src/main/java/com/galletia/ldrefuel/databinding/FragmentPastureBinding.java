/*
 * Binds the fragment_pasture layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the tree and calls bind. bind resolves four children in a fixed order: a Banner, a
 * VerticalRecyclerView, a SwipeRefreshLayout and a TemplateTitle. It returns a holder referencing
 * them, or throws a NullPointerException naming the first ID with no match. Because every field is
 * checked before construction, code using the holder can touch any of them without null checks.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.youth.banner.Banner;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * Unlike the RelativeLayout-rooted bindings, this holder's root type is LinearLayout. getRoot
 * returns that type.
 */
public final class FragmentPastureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyTeam;

  private FragmentPastureBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull VerticalRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleMyTeam) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyTeam = titleMyTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so root layout parameters from the XML are not generated for a container.
   */
  @NonNull
  public static FragmentPastureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies matching layout parameters. The add below is
    // done only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pasture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order is banner, recyclerView, swipeRefreshLayout, titleMyTeam. The first one that
    // returns null ends binding.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.titleMyTeam;
      TemplateTitle titleMyTeam = rootView.findViewById(id);
      if (titleMyTeam == null) {
        break missingId;
      }
      // All four views are present. A root that is not a LinearLayout makes this cast throw a
      // ClassCastException.
      return new FragmentPastureBinding((LinearLayout) rootView, banner, recyclerView,
          swipeRefreshLayout, titleMyTeam);
    }
    // If only titleMyTeam is missing, id equals R.id.titleMyTeam, and the exception message
    // carries that resource's readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
