/*
 * Holds references to the five views of the fragment_classify layout under a RelativeLayout root.
 * It uses the same IDs and field types as FragmentAllProductBinding but inflates its own layout
 * resource. inflate creates the tree and forwards it to bind, and bind can also be called on a
 * tree created elsewhere. The fields are final and set only in the private constructor, so a
 * binding never changes which views it points to.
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

public final class FragmentClassifyBinding implements ViewBinding {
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

  private FragmentClassifyBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflate with a null parent and no attaching; the returned root then has no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all five lookups a single exit. Each failed check breaks out with
    // id set to the view that was not found, and only a full run reaches the return. For example,
    // if titleClassify is absent, the first three lookups succeed, id equals R.id.titleClassify,
    // and tvEmpty is never looked up.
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

      // The cast fixes the root type to RelativeLayout. A tree whose root is another view type
      // throws ClassCastException here even when all the children are found.
      return new FragmentClassifyBinding((RelativeLayout) rootView, dynamicTabLayout, recyclerView,
          swipeRefreshLayout, titleClassify, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
