/*
 * Wraps the fragment_mine_team_right layout in a typed holder. The inflate methods build the view
 * tree and pass its root to bind. bind looks up the recycler and swipe-refresh children by ID. It
 * either returns a holder with direct references to them or throws an exception naming the first
 * ID it could not find.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.ldrefuel.R;

/**
 * Instances exist only through bind, so every public field is non-null and fixed for the life of
 * the holder.
 */
public final class FragmentMineTeamRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMineTeamRightBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so layout parameters declared on the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentMineTeamRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTeamRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout
    // parameters without adding it yet. The add happens just below, and only on request. A true
    // flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_team_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTeamRightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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
      // Reached only when both lookups found a view. The cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentMineTeamRightBinding((RelativeLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // Suppose recyclerView resolves but swipeRefreshLayout does not. Then id still equals
    // R.id.swipeRefreshLayout, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
