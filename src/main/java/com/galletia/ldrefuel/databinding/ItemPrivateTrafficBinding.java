/*
 * Keeps typed references to the views of the item_private_traffic layout, whose root is a
 * LinearLayout. bind treats the root itself as llMyTeamTop and looks up three TextViews by id,
 * throwing with the name of the first missing id. The inflate overloads inflate the layout, attach
 * it only on request, and delegate to bind.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemPrivateTrafficBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyTeamTop;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvRegisterDate;

  private ItemPrivateTrafficBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyTeamTop, @NonNull TextView tvAccount,
      @NonNull TextView tvPersonCount, @NonNull TextView tvRegisterDate) {
    this.rootView = rootView;
    this.llMyTeamTop = llMyTeamTop;
    this.tvAccount = tvAccount;
    this.tvPersonCount = tvPersonCount;
    this.tvRegisterDate = tvRegisterDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_private_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTrafficBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llMyTeamTop is the root, not a child, so it needs no lookup or null check and is the same
      // object getRoot returns; a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup runs.
      LinearLayout llMyTeamTop = (LinearLayout) rootView;

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvRegisterDate;
      TextView tvRegisterDate = rootView.findViewById(id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      return new ItemPrivateTrafficBinding((LinearLayout) rootView, llMyTeamTop, tvAccount,
          tvPersonCount, tvRegisterDate);
    }
    // id is assigned only in the three lookups, so on this path it holds the last id tried, which
    // is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
