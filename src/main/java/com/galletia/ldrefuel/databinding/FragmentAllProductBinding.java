/*
 * Gives typed access to the fragment_all_product layout: a DslTabLayout, a RecyclerView, a
 * SwipeRefreshLayout, a TemplateTitle and a TextImageView under a RelativeLayout root. Callers
 * either inflate through one of the overloads or bind a tree they already have. bind resolves all
 * five children once and either returns a complete object or throws, so no public field is null
 * after construction. FragmentClassifyBinding uses the same IDs and field types but inflates a
 * different layout.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.common.widgets.TextImageView;
import com.galletia.ldrefuel.R;

public final class FragmentAllProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DslTabLayout dynamicTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleClassify;

  @NonNull
  public final TextImageView tvEmpty;

  private FragmentAllProductBinding(@NonNull RelativeLayout rootView,
      @NonNull DslTabLayout dynamicTabLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleClassify,
      @NonNull TextImageView tvEmpty) {
    this.rootView = rootView;
    this.dynamicTabLayout = dynamicTabLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleClassify = titleClassify;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. Attaching is done by hand below,
    // so the flow is the same with or without a parent. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so every break reports the view it was
    // looking for. For example, if recyclerView is missing, dynamicTabLayout has already been
    // found but is discarded, and the exception names R.id.recyclerView.
    missingId: {
      id = R.id.dynamic_tab_layout;
      DslTabLayout dynamicTabLayout = rootView.findViewById(id);
      if (dynamicTabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleClassify;
      TemplateTitle titleClassify = rootView.findViewById(id);
      if (titleClassify == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextImageView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentAllProductBinding((RelativeLayout) rootView, dynamicTabLayout,
          recyclerView, swipeRefreshLayout, titleClassify, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
