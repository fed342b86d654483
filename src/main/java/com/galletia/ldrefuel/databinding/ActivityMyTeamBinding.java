/*
 * Wraps an inflated activity_my_team layout and exposes its required views as final fields,
 * including a SwipeRefreshLayout, a RecyclerView and a LinearLayout stored as llEmptyView. Both
 * inflate overloads end in bind, which resolves every ID in order. If an ID is missing, bind
 * throws and names the first one absent instead of building a partial binding.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMyTeamTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMyTeamTotal;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyTeam;

  /**
   * Private, so only bind creates instances. The argument order here must stay in step with the
   * final call in bind.
   */
  private ActivityMyTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llMyTeamTop,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMyTeamTotal,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleMyTeam) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.llMyTeamTop = llMyTeamTop;
    this.recyclerView = recyclerView;
    this.rlMyTeamTotal = rlMyTeamTotal;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyTeam = titleMyTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs and
    // the parent only supplies layout parameters. parent must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID, while a full
    // pass returns from inside it. The throw after the block therefore runs only on a miss.
    missingId: {
      id = R.id.llEmptyView;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llMyTeamTop;
      LinearLayout llMyTeamTop = rootView.findViewById(id);
      if (llMyTeamTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMyTeamTotal;
      RelativeLayout rlMyTeamTotal = rootView.findViewById(id);
      if (rlMyTeamTotal == null) {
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

      // rootView must be a RelativeLayout; any other root type passes every lookup and then fails
      // this cast with ClassCastException.
      return new ActivityMyTeamBinding((RelativeLayout) rootView, llEmptyView, llMyTeamTop,
          recyclerView, rlMyTeamTotal, swipeRefreshLayout, titleMyTeam);
    }
    // Turns the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
