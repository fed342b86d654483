/*
 * Exposes the views of the activity_new_message_list layout as final fields: a TitleBar, a
 * RecyclerView inside a SwipeRefreshLayout, and a RelativeLayout holding a RadioButton and a
 * TextView. Callers get an instance through inflate, which inflates the layout and hands its root
 * to bind, or they call bind directly on a tree they already have. bind looks up six ids in order
 * and throws at the first one not found. If all are present, it wraps the root as a
 * ConstraintLayout.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.galletia.ldrefuel.R;

public final class ActivityNewMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lytBottomBar, rbSelectAll and tvSure are required like the rest of the views, so a layout that
   * leaves them out cannot be bound.
   */
  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final RadioButton rbSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSure;

  /**
   * Reachable only from bind, so every view passed in has already been checked non-null.
   */
  private ActivityNewMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout lytBottomBar, @NonNull RadioButton rbSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.lytBottomBar = lytBottomBar;
    this.rbSelectAll = rbSelectAll;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned; parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_message_list, parent, false);
    // Attaching is done by hand here, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If lytBottomBar is present and rbSelectAll is
    // missing, the break happens at the second lookup and tvSure is never searched for.
    missingId: {
      id = R.id.lytBottomBar;
      RelativeLayout lytBottomBar = rootView.findViewById(id);
      if (lytBottomBar == null) {
        break missingId;
      }

      id = R.id.rbSelectAll;
      RadioButton rbSelectAll = rootView.findViewById(id);
      if (rbSelectAll == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityNewMessageListBinding((ConstraintLayout) rootView, lytBottomBar, rbSelectAll,
          recyclerView, swipeRefreshLayout, titleBar, tvSure);
    }
    // The NullPointerException carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
