/*
 * Binds the views of the activity_private_traffic layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the resulting
 * root to bind. bind finds each of the eight required child views by id and passes them to the
 * private constructor, and it can also be called directly on a tree inflated elsewhere. A binding
 * is produced only when every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityPrivateTrafficBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so a tree with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMyTeamTop;

  @NonNull
  public final RelativeLayout llMyTeamTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMyTeamTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleTraffic;

  @NonNull
  public final TextView tvInviteNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPrivateTrafficBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llMyTeamTop,
      @NonNull RelativeLayout llMyTeamTotal, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlMyTeamTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleTraffic, @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.llMyTeamTop = llMyTeamTop;
    this.llMyTeamTotal = llMyTeamTotal;
    this.recyclerView = recyclerView;
    this.rlMyTeamTop = rlMyTeamTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTraffic = titleTraffic;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot stays false and attaching is done by hand below, so root is the layout's own
    // root view rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_private_traffic, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateTrafficBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: each successful lookup falls through to the next, and any null breaks out to
    // the throw below with id still holding the id that failed. Lookups run in this fixed order,
    // so only the first missing view is reported; if llMyTeamTotal is absent, for example, id is
    // R.id.llMyTeamTotal and the later lookups never run.
    missingId: {
      id = R.id.llEmptyView;
      LinearLayout llEmptyView = rootView.findViewById(R.id.llEmptyView);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llMyTeamTop;
      LinearLayout llMyTeamTop = rootView.findViewById(R.id.llMyTeamTop);
      if (llMyTeamTop == null) {
        break missingId;
      }

      id = R.id.llMyTeamTotal;
      RelativeLayout llMyTeamTotal = rootView.findViewById(R.id.llMyTeamTotal);
      if (llMyTeamTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMyTeamTop;
      RelativeLayout rlMyTeamTop = rootView.findViewById(R.id.rlMyTeamTop);
      if (rlMyTeamTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTraffic;
      TemplateTitle titleTraffic = rootView.findViewById(R.id.titleTraffic);
      if (titleTraffic == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = rootView.findViewById(R.id.tvInviteNum);
      if (tvInviteNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout root
      // to be a RelativeLayout.
      return new ActivityPrivateTrafficBinding((RelativeLayout) rootView, llEmptyView,
          llMyTeamTop, llMyTeamTotal, recyclerView, rlMyTeamTop, swipeRefreshLayout, titleTraffic,
          tvInviteNum);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
