/*
 * Binds the activity_comment_submit layout to a RelativeLayout root, a RecyclerView, a
 * NestedScrollView field named smartRefreshLayout and a TemplateTitle, all required. Both inflate
 * overloads end in bind, which finds the three ids in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityCommentSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed NestedScrollView, so the view with id smartRefreshLayout must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final TemplateTitle titleCommentSubmit;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private ActivityCommentSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView smartRefreshLayout,
      @NonNull TemplateTitle titleCommentSubmit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleCommentSubmit = titleCommentSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, only when asked, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentSubmitBinding bind(@NonNull View rootView) {
    // Each id is recorded before lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      NestedScrollView smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleCommentSubmit;
      TemplateTitle titleCommentSubmit = rootView.findViewById(id);
      if (titleCommentSubmit == null) {
        break missingId;
      }

      return new ActivityCommentSubmitBinding((RelativeLayout) rootView, recyclerView,
          smartRefreshLayout, titleCommentSubmit);
    }
    // Example: if titleCommentSubmit is missing, recyclerView and smartRefreshLayout were already
    // found and id holds R.id.titleCommentSubmit. The message ends with a name of the form
    // package:id/titleCommentSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
