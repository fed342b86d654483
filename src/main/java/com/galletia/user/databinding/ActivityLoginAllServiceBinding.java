/*
 * View binding for the activity_login_all_service layout: a RelativeLayout root holding a
 * RecyclerView and a TemplateTitle. inflate builds the tree and hands its root to bind, which
 * finds both children by id and throws if either is missing.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.user.R;

public final class ActivityLoginAllServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TemplateTitle ttAllService;

  private ActivityLoginAllServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TemplateTitle ttAllService) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ttAllService = ttAllService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterwards; asking for it with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_login_all_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAllServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The recycler view is looked up first, so if both children are absent the error names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ttAllService;
      TemplateTitle ttAllService = rootView.findViewById(id);
      if (ttAllService == null) {
        break missingId;
      }

      // This is reached only when both views are found; a root that is not a RelativeLayout throws
      // ClassCastException on the cast.
      return new ActivityLoginAllServiceBinding((RelativeLayout) rootView, recyclerView,
          ttAllService);
    }
    // id still holds the value set just before the failed lookup, which supplies the resource name
    // used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
