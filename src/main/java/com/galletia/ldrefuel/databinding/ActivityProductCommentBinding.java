/*
 * Binds the views of the activity_product_comment layout, whose root is a LinearLayout, to typed
 * fields. Callers either inflate the layout through an inflate overload, which passes the new root
 * to bind, or call bind on an existing tree. bind finds eight required views in a fixed order and
 * returns a binding only if every one exists; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityProductCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's VerticalRecyclerView rather than a plain RecyclerView, so the layout
   * must declare that class under this id, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleChangePassword;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCP;

  @NonNull
  public final TextView tvHP;

  @NonNull
  public final TextView tvYT;

  @NonNull
  public final TextView tvZP;

  /**
   * Private: bind is the only caller, and it calls only after checking that each view is present.
   */
  private ActivityProductCommentBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleChangePassword,
      @NonNull TextView tvAll, @NonNull TextView tvCP, @NonNull TextView tvHP, @NonNull TextView tvYT,
      @NonNull TextView tvZP) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleChangePassword = titleChangePassword;
    this.tvAll = tvAll;
    this.tvCP = tvCP;
    this.tvHP = tvHP;
    this.tvYT = tvYT;
    this.tvZP = tvZP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_comment, parent, false);
    // parent must not be null here, because the view is attached by calling addView on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step records the id before searching, so a break leaves id naming the view that was
    // null. With tvHP absent, for example, tvAll and tvCP are found, id becomes R.id.tvHP, and
    // tvYT and tvZP are never looked up.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleChangePassword;
      TemplateTitle titleChangePassword = rootView.findViewById(R.id.titleChangePassword);
      if (titleChangePassword == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(R.id.tvAll);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCP;
      TextView tvCP = rootView.findViewById(R.id.tvCP);
      if (tvCP == null) {
        break missingId;
      }

      id = R.id.tvHP;
      TextView tvHP = rootView.findViewById(R.id.tvHP);
      if (tvHP == null) {
        break missingId;
      }

      id = R.id.tvYT;
      TextView tvYT = rootView.findViewById(R.id.tvYT);
      if (tvYT == null) {
        break missingId;
      }

      id = R.id.tvZP;
      TextView tvZP = rootView.findViewById(R.id.tvZP);
      if (tvZP == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the declared type of getRoot.
      return new ActivityProductCommentBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, titleChangePassword, tvAll, tvCP, tvHP, tvYT, tvZP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
