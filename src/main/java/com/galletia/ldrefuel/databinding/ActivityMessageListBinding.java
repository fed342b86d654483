/*
 * Binds the activity_message_list layout, whose LinearLayout root holds three required children: a
 * recycler view, a SwipeRefreshLayout and a TemplateTitle. inflate builds the hierarchy and passes
 * its root to bind, which checks each ID in turn and throws a NullPointerException naming the
 * first one it cannot find.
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
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * VerticalRecyclerView comes from the xpopup library, and bind casts the view under
   * R.id.recyclerView to it.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleLeaveMessage;

  /**
   * Reached only from bind, after all three views have been found, so no field is ever null.
   */
  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleLeaveMessage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLeaveMessage = titleLeaveMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root comes back. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If recyclerView is absent, swipeRefreshLayout and
    // titleLeaveMessage are never checked, and id still holds R.id.recyclerView for the message.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLeaveMessage;
      TemplateTitle titleLeaveMessage = (TemplateTitle) rootView.findViewById(id);
      if (titleLeaveMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException, which also
      // matches the type returned by getRoot.
      return new ActivityMessageListBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, titleLeaveMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
